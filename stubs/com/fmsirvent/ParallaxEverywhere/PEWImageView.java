package com.fmsirvent.ParallaxEverywhere;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the parallax library's image view: a plain ImageView, without the parallax scroll.
 */
public class PEWImageView extends ImageView {

    public PEWImageView(Context context) {
        super(context);
    }

    public PEWImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PEWImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
