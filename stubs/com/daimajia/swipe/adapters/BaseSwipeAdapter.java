package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Stand-in for the swipe layout library's adapter: rows are created by generateView and bound by
 * fillValues.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    /** Id of the row's swipe layout. */
    public abstract int a(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = generateView(position, parent);
        }
        fillValues(position, row);
        return row;
    }
}
