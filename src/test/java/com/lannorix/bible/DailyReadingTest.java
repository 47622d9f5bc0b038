/*
 * Robolectric tests of the Daily Reading page: which chapter it picks, that the pick is kept for
 * the day, and what tapping its rows does. Chapters are marked read or unread directly through
 * FavouritesWriter, where check 0 sets READ_FLG and 1 clears it, and reading opens the page and
 * returns its list.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.lannorix.bible.data.FavouritesWriter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyReadingTest {

    static ListView reading(Activity a) {
        Screens.open(a, "Daily Reading");
        return a.findViewById(R.id.bookslistpage);
    }

    // A read chapter is preferred and kept all day; a verse tap shares or favourites it, the title row does nothing.
    @Test
    public void readChapterPreferredAndKeptForTheDay() {
        MainActivity a = VerseFavouritesTest.start();
        FavouritesWriter w = new FavouritesWriter(a);
        w.writeReadChapters("CHAPT_VIEW", "Ruth", 2, 0);
        ListView day = reading(a);
        assertEquals("Ruth : 2", Screens.rowText(day, 0));
        Screens.tap(day, 0);
        assertNull(Screens.dialog());
        // Row 0 is the chapter title, so row 3 is verse 3.
        Screens.tap(day, 3);
        assertEquals("Ruth 2 : 3", VerseFavouritesTest.title());
        Screens.choose("Share");
        assertEquals("Ruth 2 : 3 - " + VerseFavouritesTest.verse("Ruth", 2, 3) + "\nhttp://app.example/share", VerseFavouritesTest.shared());
        Screens.tap(day, 3);
        Screens.choose("Favourite");
        assertEquals("Ruth 2 : 3 Added to Favourite Verses", VerseFavouritesTest.toast());
        assertEquals(List.of("Ruth 2 : 3"), VerseFavouritesTest.favourites());
        Screens.open(a, "Read Log");
        // Changing the flags after the page was left shows that the pick is not redone on the same
        // day.
        w.writeReadChapters("CHAPT_VIEW", "Ruth", 2, 1);
        w.writeReadChapters("CHAPT_VIEW", "Jude", 1, 0);
        assertEquals("Ruth : 2", Screens.rowText(reading(a), 0));
    }

    // With no chapter read, each new day's pick opens a chapter with its verses, never chapter 0.
    @Test
    public void randomReadingNeverChapterZero() {
        MainActivity a = VerseFavouritesTest.start();
        FavouritesWriter w = new FavouritesWriter(a);
        SharedPreferences network = a.getSharedPreferences("Network", 0);
        for (int i = 0; i < 15; i++) {
            ListView day = reading(a);
            // Six rows are the title plus five verses, so a pick without verses fails here.
            assertEquals(6, day.getCount());
            String[] shown = Screens.rowText(day, 0).split(" : ");
            Screens.open(a, "Read Log");
            // Clearing the shown chapter's read flag leaves no chapter read, so the next pick
            // stays random.
            w.writeReadChapters("CHAPT_VIEW", shown[0], Integer.parseInt(shown[1]), 1);
            // Removing Readingday from the Network preferences makes the next visit count as a new
            // day.
            network.edit().remove("Readingday").commit();
        }
    }
}
