/*
 * Lists verses numbered from 1 and, through UndoAdapter, supplies the undo row and its button used
 * after a row is swipe-dismissed. getView binds verses.get(i) cast to CharSequence, so each
 * element must be one. The superclass holds no items, and getCount reads the list's live size, so
 * numbering follows list order and shifts when an earlier entry is removed.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;
import com.lannorix.bible.R;

import java.util.ArrayList;

public class VersesUndoAdapter extends ArrayAdapter
        implements UndoAdapter {

    /**
     * Static, so each new adapter replaces the inflater shared by every instance.
     */
    private static LayoutInflater inflater = null;
    Context context;
    ArrayList verses;
    int count = 0;

    // Constructor
    public VersesUndoAdapter(Context context, ArrayList verses) {
        super(context, 0);
        this.context = context;
        this.verses = verses;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getUndoView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated undo row gets "Verses Removed"; a passed-in convertView is
        // returned as it is.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.undo_row, parent, false);
            TextView tv = (TextView) convertView.findViewById(R.id.undo_row_texttv);
            tv.setText("Verses Removed");
        }
        return convertView;
    }

    @Override
    public View getUndoClickView(View convertView) {
        // Expects a view from getUndoView, as it looks up the undo button inside it.
        return convertView.findViewById(R.id.undo_row_undobutton);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        VersesViewHolder holder;

        if (view == null) {
            holder = new VersesViewHolder();
            view = inflater.inflate(R.layout.versesadapter, viewGroup, false);

            holder.verseText = (TextView) view.findViewById(R.id.textchapters);
            holder.numberText = (TextView) view.findViewById(R.id.chapter);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.numberText.setTypeface(typeface);
            holder.verseText.setTypeface(typeface);

            view.setTag(holder);

        } else {
            holder = (VersesViewHolder) view.getTag();
        }

        // Position 0 shows "1 "; the number is the row position, not a verse number stored in the
        // list.
        holder.numberText.setText((i + 1) + " ");
        holder.verseText.setText((CharSequence) verses.get(i));

        return view;
    }

    @Override
    public int getCount() {
        count = verses.size();
        return count;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
