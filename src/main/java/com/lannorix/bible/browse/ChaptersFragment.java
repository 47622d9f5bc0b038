/*
 * Lists the chapters of the book saved under "Book" in shared preferences. Chapter data is loaded
 * synchronously from the "CHAPT_VIEW" source and carries per-chapter colours, read status,
 * typefaces and favourite flags, which ChapterAdapter renders. The same VerseList goes to
 * ChapterClickListener, so a tapped position resolves to result.chapters at that index.
 */
package com.lannorix.bible.browse;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lannorix.bible.R;
import com.lannorix.bible.adapter.ChapterAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

public class ChaptersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Inflate the layout for this fragment*/
        View rootView = inflater.inflate(R.layout.bookspage, container, false);
        // Reuses the books page layout and its list id for chapters.
        ListView listView = (ListView) rootView.findViewById(R.id.bookslist);
        SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        // Falls back to "sorry" when no book has been stored yet.
        String book = settings.getString("Book", "sorry");

        BibleDataLoader data = new BibleDataLoader(getActivity());
        VerseList result = data.loadChapters("CHAPT_VIEW", book, 1);

        listView.setAdapter(new ChapterAdapter(getActivity(), result.chapterColors, result.readStatus, result.chapterTypefaces, result.favouriteStatus, book));

        listView.setOnItemClickListener(new ChapterClickListener(this, editor, result, book));

        return rootView;
    }
}
