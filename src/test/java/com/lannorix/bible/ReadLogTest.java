/*
 * Checks the Read Log section, with two chapters written straight through FavouritesWriter: John 3
 * first, then Ruth 2.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.lannorix.bible.data.FavouritesWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadLogTest {

    // The Read Log lists the chapters read in Bible order; a tap opens that chapter.
    @Test
    public void readLogListsAndOpensChapters() {
        MainActivity a = VerseFavouritesTest.start();
        FavouritesWriter w = new FavouritesWriter(a);
        w.writeReadChapters("CHAPT_VIEW", "John", 3, 0);
        w.writeReadChapters("CHAPT_VIEW", "Ruth", 2, 0);
        Screens.open(a, "Read Log");
        ListView log = VerseFavouritesTest.list(a);
        assertEquals(2, log.getCount());
        // Ruth comes first although it was written second, so the list follows Bible order, not
        // write order.
        assertEquals("Ruth : 2", Screens.rowText(log, 0));
        // The row is tapped by its shown text, not by its position.
        Screens.tap(log, "John : 3");
        NotesTest.opens(a, "John : 3", VerseFavouritesTest.verse("John", 3, 1));
    }
}
