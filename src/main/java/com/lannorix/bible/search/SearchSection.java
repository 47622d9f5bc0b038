/*
 * Search screen with a SearchView, a result list and a progress bar. The fragment holds the
 * current SearchTask and the searching flag. SearchQueryListener reads and replaces these, so a
 * new submit can cancel the previous search. SearchTask later fills the list and hides the
 * progress bar.
 */
package com.lannorix.bible.search;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.b.a.a.a_2;
import com.b.a.a.s;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.bible.R;

public class SearchSection extends Fragment {

    /**
     * Most recently started search; null until the first submit.
     */
    SearchTask task;
    /**
     * Set once a search starts; SearchQueryListener checks it before cancelling task.
     */
    boolean searching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.c().a(new s()
                .b("Viewing Search")
                .c("Tabs")
                .a("Search"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        /*Set the layout for this section*/
        View rootView = inflater.inflate(R.layout.search, container, false);

        final ListView listView = (ListView) rootView.findViewById(R.id.listView);
        final ProgressBarCircularIndeterminate progressBar = (ProgressBarCircularIndeterminate) rootView.findViewById(R.id.progressBar2);
        // Fast scroll with an always-visible thumb for long result lists.
        listView.setFastScrollEnabled(true);
        listView.setFastScrollAlwaysVisible(true);

        final SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
        // INVISIBLE keeps the bar's layout space while it stays hidden until a submit.
        progressBar.setVisibility(View.INVISIBLE);
        searchView.setQueryHint("Example : type Love");

        //change search text colour
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) searchView.findViewById(searchPlateId);
        searchTextView.setTextColor(Color.BLACK);

        searchView.setOnQueryTextListener(new SearchQueryListener(this, progressBar, listView));
        /*Return rootView*/
        return rootView;
    }
}
