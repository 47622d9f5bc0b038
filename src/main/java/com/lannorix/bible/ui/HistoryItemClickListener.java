/*
 * Opens the chapter behind a tapped read-log entry. It stores the book, chapter and that book's
 * chapter count under MyPref, then has the host activity show a new VersesFragment titled "Book :
 * Chapter". The tapped position indexes the VerseList's books and chapters arrays, so they must
 * line up with the list rows.
 */
package com.lannorix.bible.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;
import com.lannorix.bible.browse.VersesFragment;

class HistoryItemClickListener implements AdapterView.OnItemClickListener
{
    final ReadLogSection fragment;
    final VerseList data;

    HistoryItemClickListener(ReadLogSection fragment, VerseList data)
    {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        BibleDataLoader browseHandler = new BibleDataLoader(fragment.getActivity());

        // Loads the book's chapter view starting at chapter 1, and here only its chapters length
        // is used, as the chapter count.
        VerseList browseViewData = browseHandler.loadBookView("CHAPT_VIEW", data.books[position],  1);

        SharedPreferences sharedPref = fragment.getActivity().getSharedPreferences("MyPref", fragment.getActivity().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Book", data.books[position]);
        editor.putInt("Chapter", data.chapters[position]);
        editor.putInt("ChapterCount", browseViewData.chapters.length);
        // apply updates the in-memory preferences at once, so the VersesFragment opened next reads
        // these values even before the disk write finishes.
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) fragment.getActivity()).a(new VersesFragment(), data.books[position] + " : " + data.chapters[position]);
    }
}
