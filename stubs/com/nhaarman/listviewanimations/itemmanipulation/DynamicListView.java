package com.nhaarman.listviewanimations.itemmanipulation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.nhaarman.listviewanimations.itemmanipulation.c.a.g;

/**
 * Stand-in for the list animations library's list: a ListView whose rows, once a() is called, can
 * be swiped sideways; a row swiped past a third of the width is handed to the g adapter's
 * dismiss(int).
 */
public class DynamicListView extends ListView {
    private boolean swipeEnabled = false;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    private View swipedView;

    public DynamicListView(Context context) {
        super(context);
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns on swipe-to-dismiss. */
    public void a() {
        swipeEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                swipedView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (swipedView == null && downPosition != INVALID_POSITION
                        && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
                    swipedView = getChildAt(downPosition - getFirstVisiblePosition());
                    // Cancels the press in ListView, so the swipe fires no item click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swipedView != null) {
                    swipedView.setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swipedView != null) {
                    swipedView.setTranslationX(0);
                    swipedView = null;
                    if (Math.abs(dx) > getWidth() / 3f && getAdapter() instanceof g) {
                        ((g) getAdapter()).dismiss(downPosition);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
