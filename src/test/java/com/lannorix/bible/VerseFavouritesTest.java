package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.FavouritesWriter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerseFavouritesTest {

    static MainActivity start() {
        MainActivity a = Screens.start();
        Screens.started();
        return a;
    }

    static ListView list(Activity a) {
        return a.findViewById(R.id.bookslist);
    }

    static ListView chapter(Activity a, int testament, String book, int chapter) {
        a.findViewById(testament).performClick();
        Screens.idle();
        Screens.tap(list(a), book);
        Screens.tap(list(a), chapter - 1);
        return list(a);
    }

    static String verse(String book, int chapter, int verse) {
        return new BibleDataLoader(RuntimeEnvironment.getApplication()).loadVerses("BIBLE_WORDS", book, chapter).verseTexts[verse - 1];
    }

    static String title() {
        return shadowOf(Screens.dialog()).getTitle().toString();
    }

    static String shared() {
        Intent chooser = Screens.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static List<String> favourites() {
        List<String> shown = new ArrayList<>();
        for (String text : new BibleDataLoader(RuntimeEnvironment.getApplication()).readVerses("BIBLE_WORDS").texts) {
            shown.add(text.substring(0, text.indexOf(" - ")));
        }
        return shown;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void swipe(ListView list, int row) {
        float y = list.getChildAt(row).getTop() + 5;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, action == 0 ? 5 : list.getWidth() * 0.6f, y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        Screens.idle();
    }

    // A chapter's verse is shared or stored as favourite; its Favourite Verses row shares it.
    @Test
    public void verseSharedFavouritedAndListed() {
        MainActivity a = start();
        ListView verses = chapter(a, R.id.oldtestament, "Genesis", 1);
        String text = "Genesis 1 : 3 - " + verse("Genesis", 1, 3);
        Screens.tap(verses, 2);
        assertEquals("Genesis 1 : 3", title());
        Screens.choose("Share");
        assertEquals(text + "\nhttp://bible-app.example/share", shared());
        Screens.tap(verses, 2);
        Screens.choose("Favourite");
        assertEquals("Genesis 1 : 3 Added to Favourite Verses", toast());
        assertEquals(List.of("Genesis 1 : 3"), favourites());
        Screens.open(a, "Favourite Verses");
        ListView favs = a.findViewById(R.id.dynamiclistview);
        assertEquals(1, favs.getCount());
        assertEquals("1 " + text, Screens.rowText(favs, 0));
        Screens.tap(favs, 0);
        assertEquals("Genesis 1 : 3", title());
        Screens.choose("Share");
        assertEquals(text + "\nhttp://bible-app.example/share", shared());
    }

    // A swiped favourite shows an undo row; undo keeps it; it is removed for good on the next swipe or after 3 s.
    @Test
    public void swipeRemovesFavouriteWithUndo() {
        MainActivity a = start();
        FavouritesWriter w = new FavouritesWriter(a);
        w.writeFavouriteVerse("BIBLE_WORDS", "Genesis", 1, 3, null, 0);
        w.writeFavouriteVerse("BIBLE_WORDS", "John", 1, 1, null, 0);
        Screens.open(a, "Favourite Verses");
        ListView favs = a.findViewById(R.id.dynamiclistview);
        swipe(favs, 0);
        assertEquals("Verses RemovedUndo", Screens.text(favs.getChildAt(0)));
        favs.getChildAt(0).findViewById(R.id.undo_row_undobutton).performClick();
        Screens.idle();
        assertEquals(List.of("Genesis 1 : 3", "John 1 : 1"), favourites());
        assertEquals(2, favs.getCount());
        swipe(favs, 0);
        swipe(favs, 1);
        assertEquals(List.of("John 1 : 1"), favourites());
        assertEquals("Verses RemovedUndo", Screens.text(favs.getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of(), favourites());
        assertEquals(0, favs.getCount());
    }
}
