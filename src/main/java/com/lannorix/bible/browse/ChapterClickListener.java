/*
 * On a tap in the chapter list, stores the chapter number and the book's chapter total in shared
 * preferences. It then passes a new VersesFragment and a "Book : n" title to the hosting activity;
 * VersesFragment reads both keys in its onCreate.
 */
package com.lannorix.bible.browse;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.data.VerseList;

class ChapterClickListener implements AdapterView.OnItemClickListener {



    final ChaptersFragment fragment;
    final SharedPreferences.Editor editor;
    final VerseList result;
    final String bookName;

    ChapterClickListener(ChaptersFragment fragment, SharedPreferences.Editor editor, VerseList result, String bookName) {
        this.fragment = fragment;
        this.editor = editor;
        this.result = result;
        this.bookName = bookName;
    }

    @Override
    public void onItemClick(final AdapterView<?> listView, View view, final int position, long id) {

        editor.putInt("Chapter", result.chapters[position]);
        // VersesFragment uses ChapterCount to pick its menu. For example, with 50 chapters and
        // chapter 50 chosen, it gets the last-chapter menu.
        editor.putInt("ChapterCount", result.chapters.length);
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), bookName + " : " + String.valueOf(position+1));
    }
}
