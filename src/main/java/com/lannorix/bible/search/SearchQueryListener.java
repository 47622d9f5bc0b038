/*
 * Starts a verse search when a query is submitted in SearchSection's SearchView. On submit it
 * shows the progress bar, clears the list, cancels a still-running task, then starts a new
 * SearchTask and stores it on the fragment. Text changes only call applyQuery, which is empty.
 */
package com.lannorix.bible.search;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.b.a.a.a_2;
import com.b.a.a.ac;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

class SearchQueryListener implements SearchView.OnQueryTextListener {


    final SearchSection fragment;

    final ProgressBarCircularIndeterminate progressBar;
    final ListView listView;

    SearchQueryListener(SearchSection fragment, ProgressBarCircularIndeterminate progressBar, ListView listView) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.listView = listView;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        a_2.c().a(new ac()
                .a(query));
        progressBar.setVisibility(View.VISIBLE);
        // Clearing the adapter first means a search with no hits leaves the list empty.
        listView.setAdapter(null);
        // cancel(true) allows interruption, and a cancelled AsyncTask never reaches onPostExecute,
        // so stale results cannot replace the new search.
        if (fragment.searching) {
            fragment.task.cancel(true);
        }
        fragment.searching = true;
        fragment.task = new SearchTask(fragment.getActivity(), listView, query, progressBar);
        fragment.task.execute();
        applyQuery(query);
        // Returning true tells SearchView the submit was handled, so it skips its default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        applyQuery(newText);
        return true;
    }

    public void applyQuery(String query) {
        // Live filtering is not used.
    }

}
