/*
 * Checks the Search section. A submitted query fills the result list and toasts its count. Tapping
 * a result opens a list dialog whose Share and Favourite items act on that verse. A query with no
 * match empties the list.
 */
package com.lannorix.bible;

import static com.lannorix.bible.VerseFavouritesTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    // A query lists its verses with a count toast; a result is shared or favourited; no match toasts and clears the list.
    @Test
    public void searchListsSharesAndFavourites() {
        MainActivity a = VerseFavouritesTest.start();
        Screens.open(a, "Search");
        SearchView search = a.findViewById(R.id.searchView);
        ListView results = a.findViewById(R.id.listView);
        search.setQuery("God", true);
        Screens.idle();
        assertEquals("20 Results Found ", toast());
        assertEquals(20, results.getCount());
        String text = "Genesis 2 : 2 - " + VerseFavouritesTest.verse("Genesis", 2, 2);
        // Rows are numbered from 1, so position 5 shows "6 " before its reference and verse.
        assertEquals("6 " + text, Screens.rowText(results, 5));
        Screens.tap(results, 5);
        assertEquals("Genesis 2 : 2", VerseFavouritesTest.title());
        Screens.choose("Share");
        assertEquals(text + "\nhttp://bible-app.example/share", VerseFavouritesTest.shared());
        // A new tap opens the dialog again for the Favourite item.
        Screens.tap(results, 5);
        Screens.choose("Favourite");
        assertEquals("Genesis 2 : 2 Added to Favourite Verses", toast());
        assertEquals(List.of("Genesis 2 : 2"), VerseFavouritesTest.favourites());
        search.setQuery("Pharaoh", true);
        Screens.idle();
        assertEquals("No Results Found ", toast());
        // No match leaves the list with no adapter at all, rather than an empty one.
        assertNull(results.getAdapter());
    }
}
