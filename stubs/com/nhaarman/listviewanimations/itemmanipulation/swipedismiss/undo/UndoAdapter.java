package com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the list animations library's undo adapter: supplies the row shown in place of a
 * swiped row, and the view in it that brings the row back.
 */
public interface UndoAdapter {
    View getUndoView(int position, View convertView, ViewGroup parent);

    View getUndoClickView(View undoView);
}
