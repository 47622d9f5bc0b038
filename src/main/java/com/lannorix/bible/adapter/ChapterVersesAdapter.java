/*
 * Lists the verses of one chapter, numbered from 1. When the last verse's row is requested, it
 * starts a FavouriteVerseSaveTask with "UPDATEREADCHAPTERS". The superclass is built with no
 * items, so getCount supplies the row count from verses and also caches it in count, which getView
 * compares against.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.bible.R;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

// Custom adapter for array of verses of a particular chapter
public class ChapterVersesAdapter extends ArrayAdapter {
    Context context;
    String[] verses;
    /**
     * Stays 0 until getCount runs; before that no position satisfies count == i + 1.
     */
    int count = 0;
    String title;
    String bookName;
    int chapterNumber;

    /**
     * Static, so each new adapter replaces the inflater used by all instances.
     */
    private static LayoutInflater inflater = null;

    // Constructor
    public ChapterVersesAdapter(Context context, int textViewResourceId,
                                String[] verses, String title, int chapterNumber, String bookName) {
        super(context, textViewResourceId);
        this.context = context;
        this.verses = verses;
        this.title = title;
        this.bookName = bookName;
        this.chapterNumber = chapterNumber;

        inflater = ( LayoutInflater )this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // When user gets to the last verse of chapter, chapter read status updated
        if (count == i + 1) {
            // With 20 verses, count is 20 and this fires for i == 19, and again each time that row
            // is rebound. chapterNumber is passed as given, with 0 as the fifth argument.
            new FavouriteVerseSaveTask(context, "CHAPT_VIEW",
                    bookName, chapterNumber, 0, "UPDATEREADCHAPTERS").execute();
        }

        ChapterVersesViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.versesadapter,
                    viewGroup, false);
            holder = new ChapterVersesViewHolder();
            holder.verseText = (TextView) view.findViewById(R.id.textchapters);
            holder.numberText = (TextView) view.findViewById(R.id.chapter);

            // The font is loaded from assets only when a new row is inflated; recycled rows keep
            // theirs.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.numberText.setTypeface(typeface);
            holder.verseText.setTypeface(typeface);
            view.setTag(holder);

        } else {
            holder = (ChapterVersesViewHolder) view.getTag();
        }

        holder.numberText.setText((i + 1) + " ");
        holder.verseText.setText(verses[i]);

        return view;
    }

    @Override
    public int getCount() {
        count = verses.length;
        return count;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
