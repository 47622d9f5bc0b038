/*
 * Removes dismissed favourite chapters. For each position it drops the row's text, refreshes the
 * adapter, records the change through FavouritesWriter and then removes the matching key and
 * chapter number. VerseList's lists are index-aligned, so each of them must lose the same
 * position.
 */
package com.lannorix.bible.ui.favourites;

import android.view.ViewGroup;

import com.nhaarman.listviewanimations.itemmanipulation.c.b;
import com.lannorix.bible.adapter.FavChaptersUndoAdapter;
import com.lannorix.bible.data.FavouritesWriter;
import com.lannorix.bible.data.VerseList;

class FavChapterDismissCallback implements b {

    final FavouriteChaptersSection fragment;

    final VerseList data;

    final FavChaptersUndoAdapter adapter;

    final FavouritesWriter database;

    FavChapterDismissCallback(FavouriteChaptersSection fragment, VerseList data, FavChaptersUndoAdapter adapter, FavouritesWriter database) {
        this.fragment = fragment;
        this.data = data;
        this.adapter = adapter;
        this.database = database;
    }

    @Override
    public void a(ViewGroup listView, int[] reverseSortedPositions) {
        // When positions arrive in descending order, each removal leaves the smaller positions
        // still to be handled pointing at the same rows.
        for (int position : reverseSortedPositions) {
            data.texts.remove(position);
            adapter.notifyDataSetChanged();
            // The key and chapter are read here, before their removal below; reversing that order
            // would write the neighbouring entry's values.
            database.writeFavouriteChapter("CHAPT_VIEW", data.keys.get(position), data.favouriteChapters.get(position), 1);
            data.keys.remove(position);
            data.favouriteChapters.remove(position);
        }
    }
}
