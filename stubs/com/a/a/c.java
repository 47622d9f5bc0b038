package com.a.a;

import android.app.AlertDialog;
import android.view.View;

/**
 * Stand-in for the material dialogs library's dialog: wraps the AlertDialog that g builds.
 */
public class c {
    AlertDialog dialog;
    private final View customView;

    c(View customView) {
        this.customView = customView;
    }

    /** The custom view given to the builder, or null. */
    public View a() {
        return customView;
    }

    public void show() {
        dialog.show();
    }
}
