package com.a.a;

import android.view.View;

/**
 * Stand-in for the material dialogs library's list callback: told which item of the dialog's list
 * was tapped.
 */
public interface j {
    void a(c dialog, View itemView, int which, CharSequence text);
}
