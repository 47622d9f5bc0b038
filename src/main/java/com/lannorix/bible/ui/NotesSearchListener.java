/*
 * Filters the notes list by case-insensitive substring match as the user types or submits a query.
 * Both callbacks rebuild the fragment's books and chapters lists in step with the matching notes,
 * so NotesItemClickListener maps each row to its chapter. Both return false, leaving SearchView's
 * default handling in place.
 */
package com.lannorix.bible.ui;

import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.lannorix.bible.adapter.NotesAdapter;
import com.lannorix.bible.data.VerseList;

import java.util.ArrayList;

class NotesSearchListener implements SearchView.OnQueryTextListener
{
    final NotesSection fragment;
    final VerseList data;
    final ListView listView;

    NotesSearchListener(NotesSection fragment, VerseList data, ListView listView)
    {
        this.fragment = fragment;
        this.data = data;
        this.listView = listView;

    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        NotesAdapter adapter;
        ArrayList filteredNotes = new ArrayList();
        int count = 0;
        fragment.books = new ArrayList();
        fragment.chapters = new ArrayList();
        for (int i = 0; i < data.notes.size(); i++)
        {
            // Both sides are lowercased, so "Grace" matches a note containing "amazing grace".
            if (data.notes.get(i).toLowerCase().contains(query.toLowerCase()))
            {
                count++;
                filteredNotes.add(data.notes.get(i));
                // The same index i reads notes, noteBooks and noteChapters, which keeps the three
                // lists parallel.
                fragment.books.add(data.noteBooks.get(i));
                fragment.chapters.add(data.noteChapters.get(i));
                adapter = new NotesAdapter(fragment.getActivity(), filteredNotes);
                listView.setAdapter(adapter);
            }
        }
        if (count == 0)
        {
            Toast.makeText(fragment.getActivity(), "No results Found", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        NotesAdapter adapter;
        ArrayList filteredNotes = new ArrayList();
        fragment.books = new ArrayList();
        fragment.chapters = new ArrayList();
        for (int i = 0; i < data.notes.size(); i++)
        {
            if (data.notes.get(i).toLowerCase().contains(newText.toLowerCase()))
            {
                filteredNotes.add(data.notes.get(i));
                fragment.books.add(data.noteBooks.get(i));
                fragment.chapters.add(data.noteChapters.get(i));

            }
        }
        adapter = new NotesAdapter(fragment.getActivity(), filteredNotes);
        listView.setAdapter(adapter);
        return false;
    }
}
