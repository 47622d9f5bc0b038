/*
 * Removes dismissed favourite verses. For each position it drops the text, refreshes the adapter,
 * updates the stored verse through FavouritesWriter by the row's key, and then removes the key,
 * book, chapter and verse number at that position, so all five parallel lists stay aligned.
 */
package com.lannorix.bible.ui.favourites;

import android.view.ViewGroup;

import com.nhaarman.listviewanimations.itemmanipulation.c.b;
import com.lannorix.bible.adapter.VersesUndoAdapter;
import com.lannorix.bible.data.FavouritesWriter;
import com.lannorix.bible.data.VerseList;

class FavVersesDismissCallback implements b {

    final FavouriteVersesSection fragment;

    final VerseList data;

    final VersesUndoAdapter adapter;

    final FavouritesWriter database;

    FavVersesDismissCallback(FavouriteVersesSection fragment, VerseList data, VersesUndoAdapter adapter, FavouritesWriter database) {
        this.fragment = fragment;
        this.data = data;
        this.adapter = adapter;
        this.database = database;
    }

    @Override
    public void a(ViewGroup listView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {
            data.texts.remove(position);
            adapter.notifyDataSetChanged();
            // This must run before keys.remove below, which would otherwise shift a different key
            // into this position.
            database.updateVerse("BIBLE_WORDS", data.keys.get(position), 1);
            data.keys.remove(position);
            data.favouriteBooks.remove(position);
            data.favouriteChapters.remove(position);
            data.favouriteVerses.remove(position);
        }
    }
}
