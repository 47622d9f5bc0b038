package com.b.a.a;

import android.util.Log;

/**
 * Stand-in for the analytics events kit: logs the events it is given.
 */
public class a_2 {

    private static final String TAG = "Analytics";
    private static final a_2 instance = new a_2();

    /** Returns the single instance. */
    public static a_2 c() {
        return instance;
    }

    /** Logs a content view event. */
    public void a(s event) {
        Log.i(TAG, event.toString());
    }

    /** Logs a search event. */
    public void a(ac event) {
        Log.i(TAG, event.toString());
    }
}
