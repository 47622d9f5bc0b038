/*
 * Shows the books of the testament saved under "Testament" as a plain list. The books are loaded
 * synchronously from the "SAINTS" source when the view is created. The same VerseList backs both
 * the adapter and the click listener, so a tapped position maps straight back to a book name.
 */
package com.lannorix.bible.browse;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lannorix.bible.R;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

public class BooksFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Inflate the layout for this fragment*/
        View rootView = inflater.inflate(R.layout.bookspage, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.bookslist);
        SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // "sorry" is the fallback when no testament has been stored yet. That happens if this
        // fragment opens before HolyBibleSection.openTestament has run, and the fallback is passed
        // to loadBooks unchanged.
        String testament = settings.getString("Testament", "sorry");
        // The editor is handed to BookClickListener, which writes "Book" through it.
        SharedPreferences.Editor editor = settings.edit();
        BibleDataLoader data = new BibleDataLoader(getActivity());
        VerseList result = data.loadBooks("SAINTS", testament);

        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.bookspageadapter, result.books));
        listView.setOnItemClickListener(new BookClickListener(this, editor, result));
        /*Return rootView*/
        return rootView;
    }
}
