/*
 * Robolectric tests of browsing the Bible from testament to book, chapter and verses, and of which
 * verses-menu items each chapter gets. The static helpers are shared with ChapterFlagsTest: open
 * starts MainActivity and presses a testament button, list finds the books list, rows joins the
 * row texts, and menu collects the options-menu titles. Expected strings are these joins with no
 * separator, written against the few books and chapters in the database the tests run with.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ListView;

import com.lannorix.bible.browse.ChaptersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    // Testament, books, chapters (opened by a touch on the row), verses; next/previous in the menu; only the chapter read to its end is marked.
    @Test
    @Config(qualifiers = "h240dp")
    public void browseToVersesAndAcrossChapters() {
        MainActivity activity = open(R.id.newtestament);
        assertEquals("New Testament", activity.getTitle().toString());
        assertEquals("MatthewJohnJude", rows(list(activity)));
        Screens.tap(list(activity), "John");
        assertEquals(3, list(activity).getCount());
        Screens.touch(list(activity), 1);
        assertEquals("John : 2", activity.getTitle().toString());
        assertEquals(5, list(activity).getCount());
        assertTrue(Screens.rowText(list(activity), 0).startsWith("1 And the third day there was a marriage in Cana"));
        // Scrolling to the fifth and last verse before moving on is what marks John 2 read.
        list(activity).setSelection(4);
        Screens.idle();
        shadowOf(activity).clickMenuItem(R.id.next);
        Screens.idle();
        assertEquals("John : 3", activity.getTitle().toString());
        assertTrue(Screens.rowText(list(activity), 0).startsWith("1 There was a man of the Pharisees, named Nicodemus"));
        shadowOf(activity).clickMenuItem(R.id.before);
        Screens.idle();
        assertEquals("John : 2", activity.getTitle().toString());
        activity.onBackPressed();
        Screens.idle();
        assertEquals("John", activity.getTitle().toString());
        assertTrue(Screens.shown(activity) instanceof ChaptersFragment);
        // Labels name what a tap would do: chapters 1 and 3 show Read, so they are unread, and
        // only chapter 2 shows Unread.
        assertEquals("\tChapter \t1ReadFavourite\tChapter \t2UnreadFavourite\tChapter \t3ReadFavourite", rows(list(activity)));
    }

    // The verses menu of a one-chapter book, a first, a middle and a last chapter.
    @Test
    public void versesMenuFitsTheChapter() {
        MainActivity activity = open(R.id.oldtestament);
        assertEquals("GenesisRuthObadiah", rows(list(activity)));
        Screens.tap(list(activity), "Obadiah");
        // A one-chapter book gets neither Previous nor Next.
        assertEquals("FavouriteNote", menu(activity, 0));
        activity.onBackPressed();
        Screens.idle();
        Screens.tap(list(activity), "Genesis");
        // Indexes 0, 1 and 2 are Genesis's first, middle and last chapters.
        assertEquals("NextFavouriteNote", menu(activity, 0));
        assertEquals("PreviousNextFavouriteNote", menu(activity, 1));
        assertEquals("PreviousFavouriteNote", menu(activity, 2));
    }

    static MainActivity open(int testament) {
        MainActivity activity = Screens.start();
        activity.findViewById(testament).performClick();
        Screens.idle();
        return activity;
    }

    static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.bookslist);
    }

    static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(Screens.rowText(list, i));
        }
        return rows.toString();
    }

    static String menu(MainActivity activity, int chapter) {
        // Opens the chapter, reads its menu, then goes back so the next call starts from the same
        // chapters list.
        Screens.tap(list(activity), chapter);
        String items = menu(activity);
        activity.onBackPressed();
        Screens.idle();
        return items;
    }

    static String menu(MainActivity activity) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            items.append(menu.getItem(i).getTitle());
        }
        return items.toString();
    }
}
