/*
 * Opens the chapter behind a tapped note. It reads the fragment's books and chapters lists at
 * click time, stores the book, chapter and chapter count under MyPref, and shows a new
 * VersesFragment. NotesSearchListener replaces those lists while filtering, so the position
 * matches the filtered rows.
 */
package com.lannorix.bible.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;
import com.lannorix.bible.browse.VersesFragment;

class NotesItemClickListener implements AdapterView.OnItemClickListener
{
    final NotesSection fragment;

    NotesItemClickListener(NotesSection fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        BibleDataLoader browseHandler = new BibleDataLoader(fragment.getActivity());
        // Loads the book starting at chapter 1; only its chapter count is used below.
        VerseList browseViewData = browseHandler.loadBookView("CHAPT_VIEW", (String) fragment.books.get(position), 1);
        SharedPreferences sharedPref = fragment.getActivity().getSharedPreferences("MyPref", fragment.getActivity().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Book", (String) fragment.books.get(position));
        // The raw list element is cast to int, so it must be an Integer.
        editor.putInt("Chapter", (int) fragment.chapters.get(position));
        editor.putInt("ChapterCount", browseViewData.chapters.length);
        // Applied before the fragment switch; in-memory values are visible to VersesFragment at
        // once.
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), (String) fragment.books.get(position) + " : " + fragment.chapters.get(position));

    }
}
