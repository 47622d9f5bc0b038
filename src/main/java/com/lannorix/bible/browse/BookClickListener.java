/*
 * Handles a tap in the book list by storing the chosen book name under "Book" in shared
 * preferences and then passing a new ChaptersFragment, titled with that name, to the hosting
 * activity. The write comes first because ChaptersFragment reads "Book" when it builds its view.
 */
package com.lannorix.bible.browse;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.data.VerseList;

class BookClickListener implements AdapterView.OnItemClickListener {

    final BooksFragment fragment;
    final SharedPreferences.Editor editor;

    final VerseList result;


    BookClickListener(BooksFragment fragment, SharedPreferences.Editor editor, VerseList result) {
        this.fragment = fragment;
        this.editor = editor;
        this.result = result;
    }

    @Override
    public void onItemClick(final AdapterView<?> listView, View view, final int position, long id) {
        // The tapped position indexes result.books directly, so the list adapter must be built
        // from the same array in the same order, as BooksFragment does.
        editor.putString("Book", result.books[position]);
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new ChaptersFragment(), result.books[position]);
    }
}
