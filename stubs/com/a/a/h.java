package com.a.a;

/**
 * Stand-in for the material dialogs library's button callback: a(c) runs when the positive button
 * is tapped. Subclasses override it.
 */
public class h {
    public void a(c dialog) {
    }
}
