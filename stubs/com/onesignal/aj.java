package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the push service's opened-notification result: a.d.d is the notification's
 * additional data.
 */
public class aj {

    public Notification a;

    public static class Notification {
        public Payload d;
    }

    public static class Payload {
        public JSONObject d;
    }
}
