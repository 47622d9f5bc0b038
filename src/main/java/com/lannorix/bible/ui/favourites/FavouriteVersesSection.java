/*
 * Shows the favourite verses list. It is built like the favourite chapters screen, but the data
 * comes from BIBLE_WORDS: the texts go into a VersesUndoAdapter wrapped by a g with a
 * FavVersesDismissCallback. Taps go to FavVersesClickListener, which opens the share dialog. Both
 * listeners share one VerseList, so removing a dismissed row from its parallel lists changes what
 * later tap positions refer to.
 */
package com.lannorix.bible.ui.favourites;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.b.a.a.s;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.c.a.g;
import com.lannorix.bible.R;
import com.lannorix.bible.adapter.VersesUndoAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.FavouritesWriter;
import com.lannorix.bible.data.VerseList;

/**
 * Fragment to show favourite verses.
 *
 */
public class FavouriteVersesSection extends Fragment {

    g adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.b.a.a.a_2.c().a(new s().b("Viewing Fav Verses").c("Tabs").a("Fav Verses"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.favourite, container, false);

        // readVerses fills the texts, keys, books, chapters and verse numbers that both listeners
        // index by the same row position.
        VerseList data = new BibleDataLoader(getActivity()).readVerses("BIBLE_WORDS");

        DynamicListView listView = (DynamicListView) rootView.findViewById(R.id.dynamiclistview);

        // An empty result still builds the list; only the toast reports it.
        if (data.texts.size() == 0) {
            Toast.makeText(getActivity(), "No favourite verses has been added", Toast.LENGTH_SHORT).show();
        }

        VersesUndoAdapter arrayAdapter = new VersesUndoAdapter(getActivity(), data.texts);

        try {
            FavouritesWriter database = new FavouritesWriter(getActivity());
            adapter = new g(arrayAdapter, getActivity(), new FavVersesDismissCallback(this, data, arrayAdapter, database));

        } catch (Exception e) {

        }

        listView.setOnItemClickListener(new FavVersesClickListener(this, data));
        adapter.a(listView);
        listView.setAdapter(adapter);
        listView.a();

        return rootView;
    }
}
