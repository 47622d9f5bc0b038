/*
 * Shows the favourite chapters list. onCreateView reads the saved chapters from CHAPT_VIEW and
 * wraps their texts in a FavChaptersUndoAdapter. That adapter is wrapped again in a g built with a
 * FavChapterDismissCallback, and the result is installed on a DynamicListView, with a
 * FavChapterClickListener handling taps. Both listeners share one VerseList, so rows removed by
 * the dismiss callback shift the positions that the click listener later reads.
 */
package com.lannorix.bible.ui.favourites;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.b.a.a.s;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.c.a.g;
import com.lannorix.bible.R;
import com.lannorix.bible.adapter.FavChaptersUndoAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.FavouritesWriter;
import com.lannorix.bible.data.VerseList;

/**
 * Fragment of the favourite chapters screen.
 *
 */
public class FavouriteChaptersSection extends Fragment {

    /**
     * This is the outer adapter that is set on the list; it wraps the FavChaptersUndoAdapter.
     */
    g adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Fav Chapter").c("Tabs").a("Fav Chapter"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.favourite, container, false);

        VerseList data = new BibleDataLoader(getActivity()).readChapters("CHAPT_VIEW");

        SharedPreferences preferences = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The editor goes to the click listener, which writes Book, Chapter and ChapterCount into
        // MyPref before the screen switches.
        SharedPreferences.Editor editor = preferences.edit();

        DynamicListView listView = (DynamicListView) rootView.findViewById(R.id.dynamiclistview);

        // An empty result still builds the list; the toast is the only feedback.
        if (data.texts.size() == 0) {
            Toast.makeText(getActivity(), "No favourite chapter has been added", Toast.LENGTH_SHORT).show();
        }

        FavChaptersUndoAdapter arrayAdapter = new FavChaptersUndoAdapter(getActivity(), data.texts);

        try {
            FavouritesWriter database = new FavouritesWriter(getActivity());
            adapter = new g(arrayAdapter, getActivity(), new FavChapterDismissCallback(this, data, arrayAdapter, database));

        } catch (Exception e) {

        }

        listView.setOnItemClickListener(new FavChapterClickListener(this, data, editor));
        adapter.a(listView);
        listView.setAdapter(adapter);
        listView.a();

        return rootView;
    }
}
