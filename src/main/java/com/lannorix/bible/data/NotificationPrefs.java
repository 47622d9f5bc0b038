package com.lannorix.bible.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the notification settings by key. Key 1 is the daily-reading flag: 1 for on, 0 for off.
 * It is on until the user turns it off.
 */
public class NotificationPrefs {
    SharedPreferences preferences;

    public NotificationPrefs(Context context) {
        preferences = context.getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE);
    }

    public int getValue(int key) {
        return preferences.getInt(String.valueOf(key), 1);
    }

    public void setValue(int key, int value) {
        preferences.edit().putInt(String.valueOf(key), value).apply();
    }
}
