package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for the material dialogs library's builder: collects the title, list items, buttons and
 * custom view, then builds an AlertDialog wrapped in a c.
 */
public class g {
    private final Context context;
    private CharSequence title;
    private CharSequence[] items;
    private j itemCallback;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private h buttonCallback;
    private View customView;
    private boolean hasButtonColor;
    private int buttonColor;

    public g(Context context) {
        this.context = context;
    }

    public g a(CharSequence title) {
        this.title = title;
        return this;
    }

    /** List items from a string array resource. */
    public g a(int arrayId) {
        items = context.getResources().getTextArray(arrayId);
        return this;
    }

    public g a(j callback) {
        itemCallback = callback;
        return this;
    }

    /** Custom view inflated from a layout; the boolean is ignored. */
    public g a(int layoutId, boolean wrapInScrollView) {
        customView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public g a(h callback) {
        buttonCallback = callback;
        return this;
    }

    public g b(CharSequence positive) {
        positiveText = positive;
        return this;
    }

    public g c(CharSequence negative) {
        negativeText = negative;
        return this;
    }

    /** Text colour of the buttons, applied when the dialog is shown. */
    public g b(int color) {
        hasButtonColor = true;
        buttonColor = color;
        return this;
    }

    public c a() {
        final c dialog = new c(customView);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (items != null) {
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (itemCallback != null) {
                        ListView list = dialog.dialog.getListView();
                        View itemView = list.getChildAt(which - list.getFirstVisiblePosition());
                        itemCallback.a(dialog, itemView, which, items[which]);
                    }
                }
            });
        }
        if (customView != null) {
            builder.setView(customView);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (buttonCallback != null) {
                        buttonCallback.a(dialog);
                    }
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        dialog.dialog = builder.create();
        if (hasButtonColor) {
            dialog.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
                    dialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
                }
            });
        }
        return dialog;
    }

    /** Builds the dialog and shows it. */
    public c b() {
        c dialog = a();
        dialog.show();
        return dialog;
    }
}
