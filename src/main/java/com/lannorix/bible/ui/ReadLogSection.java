/*
 * Lists the read history as rows from BibleDataLoader.loadReadLog. A tap opens that entry's
 * chapter through HistoryItemClickListener, and the view is rebuilt in place on configuration
 * changes.
 */
package com.lannorix.bible.ui;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.b.a.a.s;
import com.lannorix.bible.R;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

public class ReadLogSection extends Fragment
{
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		ViewGroup rootView = (ViewGroup)getView();
		// Clears the old layout; onCreateView then inflates into this same root.
		rootView.removeAllViewsInLayout();
		View v = onCreateView(getActivity().getLayoutInflater(),rootView,null);
		rootView.addView(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.b.a.a.a_2.c().a(new s().b("Viewing ReadLog").c("Tabs").a("History"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Empties the container before inflating, which is this fragment's own root during a
		// rebuild.
		container.removeAllViewsInLayout();
		View rootView = inflater.inflate(R.layout.bookspage, container, false);
		ListView bookList = (ListView) rootView.findViewById(R.id.bookslist);
		// One VerseList feeds both the adapter and the listener, so a row position indexes
		// entries, books and chapters alike.
		VerseList readLog = new BibleDataLoader(getActivity()).loadReadLog();
		bookList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.bookspageadapter, readLog.entries));
		bookList.setOnItemClickListener(new HistoryItemClickListener(this,readLog));
		return rootView;
	}
}
