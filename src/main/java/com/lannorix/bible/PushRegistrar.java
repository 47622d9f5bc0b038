/*
 * Sends a "Channel" tag through ao.a, holding either the dailyReading or the noDailyReading string
 * resource. The "TempPush" preferences record whether the start-up send succeeded, and
 * registerPush repeats the send on each start until a success is stored. enableDailyReadingTag and
 * disableDailyReadingTag send a tag on demand and return whether it went through.
 */
package com.lannorix.bible;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannorix.bible.data.NotificationPrefs;
import com.onesignal.ao;

import org.json.JSONObject;

public class PushRegistrar {
    private Context context;
    private SharedPreferences preferences;
    private String providerName;
    /**
     * Read once in the constructor and never updated by saveRegistration, so calling registerPush
     * twice on the same instance sends the tag twice.
     */
    private boolean registered;

    public PushRegistrar(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("TempPush", Context.MODE_PRIVATE);
        registered = preferences.getBoolean("registerOneSignal", false);
    }

    void registerPush() {

        NotificationPrefs notificationPrefs = new NotificationPrefs(context);
        // Only a returned value of 1 selects the daily-reading tag; every other value sends the
        // no-daily-reading tag.
        int pushState = notificationPrefs.getValue(1);

        if (!registered) {
            providerName = "OneSignal";

            boolean sent;
            if (pushState == 1) {
                sent = sendDailyReadingTag();
            } else  {
                sent = sendNoDailyReadingTag();
            }
            // Saved as false when sending failed, so the next launch sends the tag again.
            saveRegistration(providerName,sent);
        }
    }

    public boolean enableDailyReadingTag() {
        try {
            return sendDailyReadingTag();
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean disableDailyReadingTag() {
        try {
            return sendNoDailyReadingTag();
        } catch (Exception ex) {
            return false;
        }
    }

    /** Returns false when the tag could not be sent. */
    private boolean sendNoDailyReadingTag() {
        try {
            // One Signal
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Channel",context.getString(R.string.noDailyReading));
            ao.a(jsonObject);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    private boolean sendDailyReadingTag() {
        try {
            //One Signal
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Channel",context.getString(R.string.dailyReading));
            ao.a(jsonObject);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }


    private void saveRegistration(String providerName,boolean success) {
        SharedPreferences.Editor editor = preferences.edit();
        // With providerName "OneSignal", the key becomes "registerOneSignal", the same key the
        // constructor reads. Storing true here stops sends at later start-ups.
        editor.putBoolean("register"+providerName,success);
        editor.apply();
    }
}
