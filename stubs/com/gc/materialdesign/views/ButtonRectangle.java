package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the material design library's rectangle button: a Button that, like the library's,
 * takes no focus, so a list row that holds it still takes taps.
 */
public class ButtonRectangle extends Button {

    public ButtonRectangle(Context context) {
        super(context);
        setFocusable(false);
    }

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
    }

    public ButtonRectangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(false);
    }
}
