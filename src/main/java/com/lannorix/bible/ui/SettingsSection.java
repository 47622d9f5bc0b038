/*
 * Settings screen with one checkbox for the daily reading notification. The box starts from
 * NotificationPrefs slot 1, and changes go to NotificationToggleListener.
 */
package com.lannorix.bible.ui;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.b.a.a.s;
import com.lannorix.bible.R;
import com.lannorix.bible.data.NotificationPrefs;

public class SettingsSection extends Fragment
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.b.a.a.a_2.c().a(new s().b("Viewing Settings").c("Tabs").a("Settings"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.settings, container, false);
		CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
		TextView notification = (TextView) rootView.findViewById(R.id.notification);
		// Loads a new Typeface from assets each time the view is built.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		notification.setTypeface(font);
		NotificationPrefs preferences = new NotificationPrefs(getActivity());
		int dailyReadingNotification = preferences.getValue(1);
		// Only the value 1 checks the box; any other stored value leaves it unchecked.
		if (dailyReadingNotification == 1)
		{
			checkBox.setChecked(true);
		} else
			checkBox.setChecked(false);
		// The listener is attached after the initial setChecked, so restoring the state does not
		// trigger a registrar call.
		checkBox.setOnCheckedChangeListener(new NotificationToggleListener(this, checkBox));
		return rootView;
	}
}
