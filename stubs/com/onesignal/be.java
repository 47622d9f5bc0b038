package com.onesignal;

/**
 * Stand-in for the push service's handler, told when a notification is opened.
 */
public interface be {
    void a(aj result);
}
