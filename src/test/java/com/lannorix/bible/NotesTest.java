/*
 * Checks chapter notes: saving one through the note dialog, listing notes in the Notes section,
 * filtering them with its search box and opening a note's chapter. note and opens are helpers that
 * other tests also use; note expects John 2 to be open, since it checks that title. The second
 * test writes its notes straight through FavouritesWriter instead of the dialog.
 */
package com.lannorix.bible;

import static com.lannorix.bible.VerseFavouritesTest.list;
import static com.lannorix.bible.VerseFavouritesTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.lannorix.bible.data.FavouritesWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Returns the dialog's EditText, prefilled with any note already saved for the chapter.
     */
    static EditText note(Activity a) {
        shadowOf(a).clickMenuItem(R.id.note);
        assertEquals("John : 2", VerseFavouritesTest.title());
        return (EditText) shadowOf(Screens.dialog()).getView();
    }

    /**
     * A chapter counts as open when the title names it and row 0 is "1 " followed by its first
     * verse.
     */
    static void opens(Activity a, String chapter, String firstVerse) {
        assertEquals(chapter, a.getTitle().toString());
        assertEquals("1 " + firstVerse, Screens.rowText(list(a), 0));
    }

    // The note item's dialog saves the note and comes back prefilled; Notes lists it; a tap opens the chapter.
    @Test
    public void noteSavedListedAndOpened() {
        MainActivity a = VerseFavouritesTest.start();
        VerseFavouritesTest.chapter(a, R.id.newtestament, "John", 2);
        EditText box = note(a);
        assertEquals("", box.getText().toString());
        box.setText("Water into wine");
        Screens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Reopening the dialog shows the saved text.
        assertEquals("Water into wine", note(a).getText().toString());
        Screens.open(a, "Notes");
        ListView notes = a.findViewById(R.id.listView);
        assertEquals(1, notes.getCount());
        assertEquals("Water into wine", Screens.rowText(notes, 0));
        Screens.tap(notes, 0);
        opens(a, "John : 2", VerseFavouritesTest.verse("John", 2, 1));
    }

    // The search box filters notes as typed, a submit with no match toasts, and a filtered row opens its own chapter.
    @Test
    public void notesFilteredBySearchBox() {
        MainActivity a = VerseFavouritesTest.start();
        FavouritesWriter w = new FavouritesWriter(a);
        w.saveNote("CHAPT_VIEW", "Genesis", 1, "Light made");
        w.saveNote("CHAPT_VIEW", "Ruth", 2, "Gleaning barley");
        Screens.open(a, "Notes");
        ListView notes = a.findViewById(R.id.listView);
        SearchView search = a.findViewById(R.id.searchView);
        // Submitting a query that matches nothing toasts and empties the list.
        search.setQuery("manna", true);
        assertEquals("No results Found", toast());
        assertEquals(0, notes.getCount());
        // Clearing the query without submitting brings both notes back.
        search.setQuery("", false);
        assertEquals(2, notes.getCount());
        // Upper case still matches "barley", so filtering ignores case.
        search.setQuery("BARLEY", false);
        assertEquals(1, notes.getCount());
        assertEquals("Gleaning barley", Screens.rowText(notes, 0));
        // Row 0 of the filtered list must open Ruth 2, not Genesis 1, which is the first note
        // overall.
        Screens.tap(notes, 0);
        opens(a, "Ruth : 2", VerseFavouritesTest.verse("Ruth", 2, 1));
    }
}
