/*
 * Runs when a push notification is opened. If the notification's extra JSON has a "method" of
 * "Today's Bible Reading", it starts MainActivity with a "Notification" extra of that text.
 * MainActivity then builds its drawer with Daily Reading first.
 */
package com.lannorix.bible;

import android.content.Intent;

import com.onesignal.aj;
import com.onesignal.be;

import org.json.JSONObject;

class NotificationOpenHandler implements be {

    final TrackerApplication app;

    NotificationOpenHandler(TrackerApplication app) {
        this.app = app;
    }

    @Override
    public void a(aj aj) {
        JSONObject additional = aj.a.d.d;
        if(additional!=null) {
            String method = additional.optString("method", null);
            if(method!=null) {
                if(method.equals("Today's Bible Reading")) {
                    Intent newIntent = new Intent(app.getApplicationContext(),MainActivity.class);
                    newIntent.putExtra("Notification","Today's Bible Reading");
                    // NEW_TASK is required when starting an activity from the application context.
                    // CLEAR_TASK removes the running task so that a fresh MainActivity reads the
                    // extra.
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(newIntent);
                }
            }
        }

    }
}
