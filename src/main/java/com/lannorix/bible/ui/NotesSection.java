/*
 * Shows saved notes in a searchable list. onCreateView loads the notes through BibleDataLoader,
 * keeps their book and chapter lists in the books and chapters fields, and wires
 * NotesSearchListener for filtering and NotesItemClickListener for opening a note's chapter. Those
 * fields are read or replaced by the listeners and stay parallel to the rows shown. Configuration
 * changes rebuild the view in place through onCreateView.
 */
package com.lannorix.bible.ui;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import com.b.a.a.s;
import com.lannorix.bible.R;
import com.lannorix.bible.adapter.NotesAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

import java.util.ArrayList;

public class NotesSection extends Fragment
{
	NotesAdapter adapter;
	/**
	 * Raw lists. They start as the loaded data's own noteBooks and noteChapters, and search
	 * replaces them with filtered lists.
	 */
	ArrayList books;
	ArrayList chapters;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.b.a.a.a_2.c().a(new s().b("Viewing Notes").c("Tabs").a("Notes"));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		ViewGroup rootView = (ViewGroup) getView();
		// Clears the old layout before a fresh one is inflated into the same root.
		rootView.removeAllViewsInLayout();
		View v = onCreateView(getActivity().getLayoutInflater(), rootView, null);
		rootView.addView(v);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Empties the container, which is this fragment's own root when called from
		// onConfigurationChanged.
		container.removeAllViewsInLayout();
		View rootView = inflater.inflate(R.layout.notes, container, false);
		ListView notesListView = (ListView) rootView.findViewById(R.id.listView);
		SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
		searchView.setQueryHint("Search Notes");
		BibleDataLoader browseHandler = new BibleDataLoader(getActivity());
		// The argument is passed exactly as written here.
		VerseList notesData = browseHandler.loadNotes("Chapt_view");
		books = notesData.noteBooks;
		chapters = notesData.noteChapters;
		// The listener receives the full note data, so each search filters all notes rather than
		// the previous result.
		searchView.setOnQueryTextListener(new NotesSearchListener(this,notesData,notesListView));

		// The initial adapter shows every note, matching the unfiltered books and chapters set
		// above.
		adapter = new NotesAdapter(getActivity(), notesData.notes);


		notesListView.setAdapter(adapter);
		notesListView.setOnItemClickListener(new NotesItemClickListener(this));
		return rootView;
	}


}
