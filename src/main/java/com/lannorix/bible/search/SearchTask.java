/*
 * Runs a text search over "BIBLE_WORDS" off the UI thread and shows the matches. doInBackground
 * delegates to doSearch, which queries BibleDataLoader. onPostExecute then calls showResults on
 * the UI thread, which builds a SearchResultsAdapter, hides the progress bar and reports the hit
 * count. When nothing matches, only a toast appears.
 */
package com.lannorix.bible.search;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lannorix.bible.ShareDialogHelper;
import com.lannorix.bible.adapter.SearchResultsAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

public class SearchTask extends AsyncTask<Void, Void, VerseList> {
    String query;

    ListView listView;
    Context context;
    ProgressBarCircularIndeterminate progressBar;


    public SearchTask(Context context, ListView listView, String query, ProgressBarCircularIndeterminate progressBar) {
        this.context = context;
        this.listView = listView;
        this.query = query;
        this.progressBar = progressBar;


    }

    @Override
    protected VerseList doInBackground(Void... params) {
        // Runs on a worker thread, so doSearch must not touch views.
        return doSearch(params);
    }

    @Override
    protected void onPostExecute(VerseList result) {
        showResults(result);

    }

    /**
     * params is unused; the query comes from the constructor.
     */
    protected VerseList doSearch(Void... params) {
        BibleDataLoader data = new BibleDataLoader(context);
        return data.search("BIBLE_WORDS", query);
    }

    protected void showResults(VerseList result) {

        SearchResultsAdapter adapter = new SearchResultsAdapter(context, 1, result.verseTexts, result.bookNames, result.chapters, result.verseNumbers);
        progressBar.setVisibility(View.INVISIBLE);

        // The count comes from the adapter. Zero hits gives only a long toast; 12 hits gives a
        // short "12 Results Found " toast, and the list is then filled.
        if (adapter.getCount() == 0) { Toast.makeText(context, "No Results Found ", Toast.LENGTH_LONG).show(); }
        else {
            Toast.makeText(context, adapter.getCount() + " Results Found ", Toast.LENGTH_SHORT).show();

            listView.setAdapter(adapter);

            // Click handling is bound only when there are results to click.
            new ShareDialogHelper(context, listView).bindVerseListClick(result);
        }

    }

}
