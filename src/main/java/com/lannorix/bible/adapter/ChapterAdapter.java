/*
 * Shows one swipeable row per chapter, styled from parallel arrays indexed by chapter position:
 * colors, typefaces, readStatus and favouriteStatus. generateView inflates a row and tags it with
 * a ChapterViewHolder. fillValues reads that tag back, writes position i's values into it and
 * attaches read and favourite listeners. Those listeners hold this adapter and change the same
 * arrays, so later rebinds show the toggled state. The row count comes from readStatus, so every
 * other array must be at least as long.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.gc.materialdesign.views.ButtonRectangle;
import com.lannorix.bible.R;

// Adapter for display of chapters with their read and favourite statuses
public class ChapterAdapter extends BaseSwipeAdapter {

    Context context;
    int[] colors;
    String[] readStatus;
    Typeface[] typefaces;
    String[] favouriteStatus;
    String bookName;
    /**
     * Overwritten by each generateView and fillValues call, so it only refers to the row handled
     * last.
     */
    ChapterViewHolder currentHolder;

    // Constructor
    public ChapterAdapter(Context context,
                          int[] colors, String[] readStatus, Typeface[] typefaces,
                          String[] favouriteStatus, String bookName) {
        this.context = context;
        this.colors = colors;
        this.readStatus = readStatus;
        this.typefaces = typefaces;
        this.favouriteStatus = favouriteStatus;
        this.bookName = bookName;
    }

    /**
     * Returns the swipe layout id for every position.
     */
    @Override
    public int a(int i) {
        return R.id.swipe;
    }

    @Override
    public View generateView(final int i, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.chaptersadapter, null);

        currentHolder = new ChapterViewHolder();

        currentHolder.chapterText = (TextView) v.findViewById(R.id.chapter);
        currentHolder.readButton = (ButtonRectangle) v.findViewById(R.id.read);
        currentHolder.favouriteButton = (ButtonRectangle) v.findViewById(R.id.favourite);

        v.setTag(currentHolder);

        return v;
    }

    @Override
    public void fillValues(int i, View view) {
        currentHolder = (ChapterViewHolder) view.getTag();

        currentHolder.chapterText.setTextColor(colors[i]);
        currentHolder.chapterText.setTypeface(typefaces[i]);
        // Labels are 1-based and tab-padded: position 0 shows "\tChapter \t1".
        currentHolder.chapterText.setText("\tChapter \t" + (i + 1));
        currentHolder.readButton.setText(readStatus[i]);
        currentHolder.favouriteButton.setText(favouriteStatus[i]);

        // Favourite Button Listener
        currentHolder.favouriteButton.setOnClickListener(new FavouriteClickListener(this, view, i, i));

        // Read Status button listener
        currentHolder.readButton.setOnClickListener(new ReadClickListener(this, view, i, i));
    }

    @Override
    public int getCount() {
        return readStatus.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects are exposed; every position yields null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
