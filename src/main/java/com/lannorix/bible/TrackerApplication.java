/*
 * Sets up process-wide services when the app starts. It calls f.a, configures ao with a
 * NotificationOpenHandler, then runs PushRegistrar.registerPush. Each step's exceptions are
 * swallowed, so start-up continues.
 */
package com.lannorix.bible;

import a.a.a.a.f;

import android.app.Application;

import com.onesignal.ao;
import com.onesignal.bg;

public class TrackerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        f.a(this, new com.b.a.a_2());
        //Initialize Notification Service
        try {

            ao.a(this).a(new NotificationOpenHandler(this)).a(bg.Notification).a();

        } catch (Exception ex) {

        }
        //Register the push channel tag
        try {
            // Kept in a separate try, so a failed notification setup above still lets the tag
            // registration run.
            PushRegistrar registrar = new PushRegistrar(getApplicationContext());
            registrar.registerPush();
        } catch (Exception ex) {

        }

    }

}
