/*
 * Shows the verses of one chapter and offers next, previous, favourite and note actions from the
 * options menu. Book, chapter and chapter count are read from shared preferences in onCreate,
 * where ChapterClickListener or goToChapter wrote them. Moving to another chapter rewrites
 * "Chapter" and hands a fresh VersesFragment to the activity, which reads the new value in its own
 * onCreate. NoteCallback reads bookName and chapter from this fragment to save an edited note.
 */
package com.lannorix.bible.browse;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.b.a.a.s;
import com.lannorix.bible.R;
import com.lannorix.bible.ShareDialogHelper;
import com.lannorix.bible.adapter.ChapterVersesAdapter;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

public class VersesFragment extends Fragment {
    /**
     * Chapter number, 1-based, defaulting to 1 when nothing is stored; NoteCallback also reads it.
     */
    int chapter;
    /**
     * Holds the last next or previous target; it is only used as the argument to goToChapter.
     */
    int targetChapter;
    String bookName;
    SharedPreferences preferences;
    /**
     * Total chapters in the book, written by ChapterClickListener; defaults to 1.
     */
    int chapterCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        preferences = settings;
        bookName = settings.getString("Book", "sorry");
        chapter = settings.getInt("Chapter", 1);
        chapterCount = settings.getInt("ChapterCount", 1);
        com.b.a.a.a_2.c().a(new s()
                .b("Viewing Bible Verses")
                .c("Tabs")
                .a("Verses"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Branch order matters: a one-chapter book takes the first branch even though its chapter
        // is also 1. With 50 chapters, chapter 1 gets menuchapterone, chapter 50 gets
        // menuchapterfull and chapter 7 gets menuverses.
        if (chapterCount == 1) {
            inflater.inflate(R.menu.menuchapter, menu);
        } else if (chapter == 1) {
            inflater.inflate(R.menu.menuchapterone, menu);
        } else if (chapterCount == chapter) {
            inflater.inflate(R.menu.menuchapterfull, menu);
        } else {
            inflater.inflate(R.menu.menuverses, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.next:
                // For example, chapter 7 becomes 8; goToChapter stores it before the new fragment
                // exists.
                targetChapter = chapter + 1;
                goToChapter(targetChapter);
                break;

            case R.id.before:
                targetChapter = chapter - 1;
                goToChapter(targetChapter);
                break;

            case R.id.favourite:
                Toast.makeText(getActivity(), bookName + " : " + chapter + " Added to Favourite Chapters", Toast.LENGTH_SHORT).show();
                // The toast shows before the background save starts, whatever its outcome.
                new FavouriteVerseSaveTask(getActivity(), "CHAPT_VIEW",
                        bookName, chapter, 0, "UPDATEFAVCHAPTERS").execute();
                break;

            case R.id.note:
                BibleDataLoader data = new BibleDataLoader(getActivity());
                // Loaded on the UI thread; result.notes must hold at least one entry, or get(0)
                // throws.
                VerseList result = data.loadChapterNote("CHAPT_VIEW", bookName, chapter);
                com.a.a.c dialog = new com.a.a.g(getActivity())
                        .a(bookName + " : " + chapter)
                        .a(R.layout.custom_view, true)
                        .b("Ok")
                        .a(new NoteCallback(this))
                        .a();
                EditText editText = (EditText) dialog.a();
                editText.setText(result.notes.get(0));
                // Puts the cursor after the existing note so typing continues it.
                editText.setSelection(editText.getText().length());
                dialog.show();
                break;
            default:
                break;
        }
        // Every case, handled or not, returns the superclass result, which for Fragment is false
        // by default.
        return super.onOptionsItemSelected(item);
    }

    private void goToChapter(int chapterToGoTo) {
        // "Chapter" must be written before the new VersesFragment is created, because that
        // fragment reads it in onCreate.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Chapter", chapterToGoTo);
        editor.apply();
        // Any exception from the activity call is swallowed, and "Chapter" has already been
        // updated by then.
        try {
            ((it.neokree.materialnavigationdrawer.a_2) getActivity()).b(new VersesFragment(), bookName + " : " + chapterToGoTo);
        } catch (Exception ignore) {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Inflate the layout for this fragment*/
        View rootView = inflater.inflate(R.layout.bookspage, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.bookslist);
        BibleDataLoader data = new BibleDataLoader(getActivity());
        // Verses are loaded on the UI thread each time the view is created.
        VerseList result = data.loadVerses("BIBLE_WORDS", bookName, chapter);
        listView.setAdapter(new ChapterVersesAdapter(getActivity(), 1, result.verseTexts, bookName, chapter, bookName));
        // Null removes the separators between verse rows.
        listView.setDivider(null);
        new ShareDialogHelper(getActivity(), listView).bindItemShareClick(bookName, chapter, result);
        /*Return rootView*/
        return rootView;
    }
}
