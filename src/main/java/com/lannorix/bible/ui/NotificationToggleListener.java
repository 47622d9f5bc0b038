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
        NotificationPrefs preferences = new NotificationPrefs(fragment.getActivity());

        if (b)
        {
            // Tag registration failures are ignored; the toast and the local preference still
            // follow.
            try
            {
                PushRegistrar pushRegistrar = new PushRegistrar(fragment.getActivity());
                pushRegistrar.enableDailyReadingTag();
            } catch (Exception ex)
            {
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Enabled", Toast.LENGTH_SHORT).show();
            // Key 1 holds the on/off flag: 1 for on, 0 for off.
            preferences.setValue(1, 1);
            // The box already has this state, so setChecked does not fire this listener again.
            checkBox.setChecked(true);
        } else
        {
            try
            {
                PushRegistrar pushRegistrar = new PushRegistrar(fragment.getActivity());
                pushRegistrar.disableDailyReadingTag();
            } catch (Exception ex)
            {
            }
            Toast.makeText(fragment.getActivity(), "Daily Reading Notification Disabled", Toast.LENGTH_SHORT).show();
            preferences.setValue(1, 0);
            checkBox.setChecked(false);
        }
    }
}
