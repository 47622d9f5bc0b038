package com.lannorix.bible;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannorix.bible.data.NotificationPrefs;
import com.onesignal.ao;

import org.json.JSONObject;

/**
 * Sends the "Channel" tag once per install and records this under "registerOneSignal" in prefs
 * "TempPush".
 */
public class PushRegistrar {
    private Context context;
    private SharedPreferences preferences;
    private String providerName;
    private boolean registered;

    public PushRegistrar(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("TempPush", Context.MODE_PRIVATE);
        // Read only here. saveRegistration does not update this field, so a second registerPush on
        // the same instance sends the tag again.
        registered = preferences.getBoolean("registerOneSignal", false);
    }

    void registerPush() {

        NotificationPrefs notificationPrefs = new NotificationPrefs(context);
        // A pushState of 1 selects the daily-reading tag. Any other value sends the
        // no-daily-reading tag.
        int pushState = notificationPrefs.getValue(1);

        if (!registered) {
            providerName = "OneSignal";

            if (pushState == 1) {
                sendDailyReadingTag();
            } else  {
                sendNoDailyReadingTag();
            }
            // Saved as true even when sending failed, because the send methods swallow their
            // exceptions.
            saveRegistration(providerName,true);
        }
    }

    public void enableDailyReadingTag() {
        try {
            sendDailyReadingTag();
        } catch (Exception ex) {

        }
    }

    public void disableDailyReadingTag() {
        try {
            sendNoDailyReadingTag();
        } catch (Exception ex) {

        }
    }

    private void sendNoDailyReadingTag() {
        try {
            // One Signal
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Channel",context.getString(R.string.noDailyReading));
            ao.a(jsonObject);

        } catch (Exception ex) {

        }
    }

    private void sendDailyReadingTag() {
        try {
            //One Signal
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Channel",context.getString(R.string.dailyReading));
            ao.a(jsonObject);

        } catch (Exception ex) {

        }
    }


    private void saveRegistration(String providerName,boolean success) {
        SharedPreferences.Editor editor = preferences.edit();
        // The key is "register" + providerName, giving "registerOneSignal", which is the key the
        // constructor reads.
        editor.putBoolean("register"+providerName,success);
        editor.apply();
    }
}
