package com.b.a;

import android.util.Log;

/**
 * Stand-in for the crash reporting kit: handed to the analytics start call, and logs the errors
 * reported to it.
 */
public class a_2 {

    private static final String TAG = "CrashReport";

    public a_2() {
    }

    /** Reports a caught error. */
    public static void a(Throwable error) {
        Log.e(TAG, "Caught error", error);
    }
}
