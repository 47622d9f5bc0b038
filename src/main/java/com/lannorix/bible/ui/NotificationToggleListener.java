/*
 * Handles the daily reading notification checkbox. Checking it asks PushRegistrar to enable the
 * push tag and unchecking asks it to disable the tag. NotificationPrefs slot 1 is written (1 for
 * on, 0 for off) only when the registrar reports success, and every outcome shows a toast.
 */
package com.lannorix.bible.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lannorix.bible.PushRegistrar;
import com.lannorix.bible.data.NotificationPrefs;

class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsSection fragment;
    final CheckBox checkBox;

    NotificationToggleListener(SettingsSection fragment, CheckBox checkBox)
    {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // A new NotificationPrefs is made for each change.
        NotificationPrefs preferences = new NotificationPrefs(fragment.getActivity());
        boolean sent = false;

        if (b)
        {
            // When the tag can't be sent, the preference is left as it was and the toast says so.
            try
            {
                PushRegistrar pushRegistrar = new PushRegistrar(fragment.getActivity());
                // An exception from building or calling the registrar leaves sent false, so it is
                // handled the same as a reported failure.
                sent = pushRegistrar.enableDailyReadingTag();
            } catch (Exception ex)
            {
            }
            if (!sent)
            {
                Toast.makeText(fragment.getActivity(), "Unable to enable Daily Reading Notification", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Enabled", Toast.LENGTH_SHORT).show();
            // Slot 1 is the value SettingsSection reads to set the box's initial state.
            preferences.setValue(1, 1);
            // The box is already checked here, and CompoundButton calls this listener only when
            // the state changes, so this does not re-enter onCheckedChanged.
            checkBox.setChecked(true);
        } else
        {
            try
            {
                PushRegistrar pushRegistrar = new PushRegistrar(fragment.getActivity());
                sent = pushRegistrar.disableDailyReadingTag();
            } catch (Exception ex)
            {
            }
            if (!sent)
            {
                Toast.makeText(fragment.getActivity(), "Unable to disable Daily Reading Notification", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Disabled", Toast.LENGTH_SHORT).show();
            // SettingsSection shows any value other than 1 as unchecked.
            preferences.setValue(1, 0);
            checkBox.setChecked(false);
        }
    }
}
