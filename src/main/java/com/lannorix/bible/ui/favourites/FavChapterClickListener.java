/*
 * Opens a favourite chapter when its row is tapped. The row's book key, its chapter number and the
 * book's chapter count are written through the shared preferences editor, and then the activity is
 * handed a new VersesFragment whose title is the key, " : " and the chapter, e.g. key X and
 * chapter 3 give "X : 3".
 */
package com.lannorix.bible.ui.favourites;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;
import com.lannorix.bible.browse.VersesFragment;

class FavChapterClickListener implements AdapterView.OnItemClickListener {

    final FavouriteChaptersSection fragment;

    final VerseList data;
    final SharedPreferences.Editor editor;

    FavChapterClickListener(FavouriteChaptersSection fragment, VerseList data, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.data = data;
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The book view is loaded only to read the length of its chapters array, which is stored
        // as ChapterCount.
        VerseList chapter = new BibleDataLoader(fragment.getActivity()).loadBookView("CHAPT_VIEW", data.keys.get(position), 1);
        editor.putString("Book", data.keys.get(position));
        editor.putInt("Chapter", data.favouriteChapters.get(position));
        editor.putInt("ChapterCount", chapter.chapters.length);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values are readable before the new fragment is shown.
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), data.keys.get(position) + " : " + data.favouriteChapters.get(position));
    }
}
