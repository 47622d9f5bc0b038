/*
 * Lists favourite chapter titles and, through UndoAdapter, supplies the undo row and its button
 * used after a row is swipe-dismissed. getView binds chapters.get(i) cast to CharSequence, so each
 * element must be one. The superclass holds no items, and getCount reads the list's live size.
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

public class FavChaptersUndoAdapter extends ArrayAdapter
        implements UndoAdapter {

    /**
     * Static, so each new instance replaces the inflater shared by every instance.
     */
    private static LayoutInflater inflater = null;
    Context context;
    ArrayList chapters;
    int count = 0;

    // Constructor
    public FavChaptersUndoAdapter(Context context, ArrayList chapters) {
        super(context, 0);
        this.context = context;
        this.chapters = chapters;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getUndoView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated undo row gets its "Chapter Removed" text; a passed-in convertView
        // is returned untouched.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.undo_row, parent, false);
            TextView tv = (TextView) convertView.findViewById(R.id.undo_row_texttv);
            tv.setText("Chapter Removed");
        }
        return convertView;
    }

    @Override
    public View getUndoClickView(View convertView) {
        // Expects a view produced by getUndoView, since it looks up the undo button inside it.
        return convertView.findViewById(R.id.undo_row_undobutton);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        FavChapterViewHolder holder;

        if (view == null) {
            holder = new FavChapterViewHolder();

            view = inflater.inflate(R.layout.favchapter, viewGroup, false);

            holder.titleText = (TextView) view.findViewById(R.id.text1);

            // The font is created only for newly inflated rows.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.titleText.setTypeface(typeface);

            view.setTag(holder);
        } else {
            holder = (FavChapterViewHolder) view.getTag();
        }

        holder.titleText.setText((CharSequence) chapters.get(i));

        return view;
    }

    @Override
    public int getCount() {
        count = chapters.size();
        return count;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
