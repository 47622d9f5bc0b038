package com.onesignal;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the push service: a builder that starts it with a handler for opened
 * notifications, and a call that sends tags. Nothing is registered or sent; each call is logged.
 */
public class ao {

    private static final String TAG = "Push";

    /** The handler of the last start, told when a notification is opened. */
    public static be handler;

    private be openHandler;
    private bg option;

    private ao() {
    }

    /** Returns a builder for starting the service. */
    public static ao a(Context context) {
        return new ao();
    }

    public ao a(be handler) {
        openHandler = handler;
        return this;
    }

    public ao a(bg option) {
        this.option = option;
        return this;
    }

    /** Starts the service and keeps the handler. */
    public void a() {
        handler = openHandler;
        Log.i(TAG, "Started, display option " + option);
    }

    /** Sends the tags. */
    public static void a(JSONObject tags) {
        Log.i(TAG, "Send tags " + tags);
    }
}
