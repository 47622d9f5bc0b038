/*
 * Shows search hits held in four parallel arrays, one row per index: a 1-based result number plus
 * book, chapter, verse number and verse text. The row count is verses.length, so books, chapters
 * and verseNumbers must be at least as long; the superclass holds no items.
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

// Custom adapter for Bible search results
public class SearchResultsAdapter extends ArrayAdapter {
    Context context;
    String[] verses;
    String[] books;
    int[] chapters;
    int[] verseNumbers;
    int count = 0;

    /**
     * Static, so each new adapter replaces the inflater shared by all instances.
     */
    private static LayoutInflater inflater = null;

    // Constructor
    public SearchResultsAdapter(Context context, int textViewResourceId,
                                String[] verses, String[] books, int[] chapters, int[] verseNumbers) {
        super(context, textViewResourceId);
        this.context = context;
        this.verses = verses;
        this.books = books;
        this.chapters = chapters;
        this.verseNumbers = verseNumbers;

        inflater = ( LayoutInflater )this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SearchResultsViewHolder holder;

        if (view == null) {
            holder = new SearchResultsViewHolder();
            // Reuses the verse-row layout and its ids, textchapters and chapter.
            view = inflater.inflate(R.layout.versesadapter,
                    viewGroup, false);

            holder.verseText = (TextView) view.findViewById(R.id.textchapters);
            holder.numberText = (TextView) view.findViewById(R.id.chapter);

            // The font is set only on newly inflated rows.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.numberText.setTypeface(typeface);
            holder.verseText.setTypeface(typeface);

            view.setTag(holder);
        } else {
            holder = (SearchResultsViewHolder) view.getTag();
        }

        // Display search result
        holder.numberText.setText((i + 1) + " ");
        // With books[i] "John", chapters[i] 3 and verseNumbers[i] 16, the text reads "John 3 : 16
        // - " followed by the verse.
        holder.verseText.setText(books[i] + " " + chapters[i] + " : " +
                verseNumbers[i] + " - " + verses[i]);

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
