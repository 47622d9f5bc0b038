package com.onesignal;

/**
 * Stand-in for the push service's display option for notifications that arrive while the app is
 * open.
 */
public enum bg {
    Notification
}
