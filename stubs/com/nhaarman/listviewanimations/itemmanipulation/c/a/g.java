package com.nhaarman.listviewanimations.itemmanipulation.c.a;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.itemmanipulation.c.b;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;

/**
 * Stand-in for the list animations library's undo adapter wrapper: a swiped row first shows the
 * inner adapter's undo view; it is dismissed for good (callback, then refresh) when another row is
 * swiped or 3 seconds later, unless its undo view is clicked. The inner adapter must be an
 * UndoAdapter.
 */
public class g extends BaseAdapter {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_UNDO = 1;

    private final BaseAdapter inner;
    private final b callback;
    private AbsListView list;
    // Position of the row waiting for undo, or -1.
    private int pending = -1;

    private final Runnable dismissPending = new Runnable() {
        @Override
        public void run() {
            commitPending();
        }
    };

    public g(BaseAdapter inner, Context context, b callback) {
        this.inner = inner;
        this.callback = callback;
        inner.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /** The list showing this adapter; used for the callback and the timer. */
    public void a(AbsListView list) {
        this.list = list;
    }

    /**
     * Called by the list when the row at position is swiped away: it shows the undo view, and an
     * earlier pending row is dismissed for good first.
     */
    public void dismiss(int position) {
        if (pending >= 0) {
            int previous = pending;
            commitPending();
            if (position == previous) {
                return;
            }
            if (position > previous) {
                position--;
            }
        }
        pending = position;
        list.postDelayed(dismissPending, 3000);
        notifyDataSetChanged();
    }

    private void commitPending() {
        if (pending < 0) {
            return;
        }
        int position = pending;
        pending = -1;
        list.removeCallbacks(dismissPending);
        callback.a(list, new int[]{position});
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return inner.getCount();
    }

    @Override
    public Object getItem(int position) {
        return inner.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return inner.getItemId(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == pending ? TYPE_UNDO : TYPE_NORMAL;
    }

    // The undo row is not an item: taps on it do not fire item clicks.
    @Override
    public boolean isEnabled(int position) {
        return position != pending;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position != pending) {
            return inner.getView(position, convertView, parent);
        }
        UndoAdapter undoAdapter = (UndoAdapter) inner;
        View undoView = undoAdapter.getUndoView(position, convertView, parent);
        undoAdapter.getUndoClickView(undoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pending = -1;
                list.removeCallbacks(dismissPending);
                notifyDataSetChanged();
            }
        });
        return undoView;
    }
}
