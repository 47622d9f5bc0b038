/*
 * Robolectric tests that the read and favourite buttons on a chapter row, and the favourite item
 * in the verses menu, change the stored flags and what the rows show. The tap helper checks each
 * change against BibleDataLoader.loadChapters, so the row must show the same labels, colours and
 * typefaces the loader derives from the database, both as drawn and after the adapter rebinds the
 * row. Favourite Chapters is then tested for swipe-to-remove with undo and for opening a chapter.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannorix.bible.browse.VersesFragment;
import com.lannorix.bible.data.BibleDataLoader;
import com.lannorix.bible.data.VerseList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChapterFlagsTest {

    // The read button marks Genesis 2 read (Unread, grey italic, stored) and unread again, kept on a rebind.
    @Test
    public void readButtonTogglesReadFlag() {
        ListView list = genesis();
        View row = list.getChildAt(1);
        // Genesis 2 starts unread; after the tap its button offers Unread, and a second tap
        // restores Read.
        assertEquals("Unread", tap(list, row, R.id.read, 1));
        assertEquals(Color.parseColor("#757575"), ((TextView) row.findViewById(R.id.chapter)).getCurrentTextColor());
        assertEquals("Read", tap(list, row, R.id.read, 1));
    }

    // The favourite button stores the flag, turns the chapter green, kept when read, and removes it again.
    @Test
    public void favouriteButtonTogglesAndStaysGreenWhenRead() {
        ListView list = genesis();
        View row = list.getChildAt(0);
        assertEquals("Unfavourite", tap(list, row, R.id.favourite, 0));
        assertEquals("Genesis : 1 Added to Favourite Chapters", ShadowToast.getTextOfLatestToast());
        int green = list.getResources().getColor(R.color.green);
        // Green is taken from the resources as loadChapters does; marking the chapter read next
        // must not turn it grey, since a favourite's colour wins.
        assertEquals(green, ((TextView) row.findViewById(R.id.chapter)).getCurrentTextColor());
        assertEquals("Unread", tap(list, row, R.id.read, 0));
        assertEquals(green, ((TextView) row.findViewById(R.id.chapter)).getCurrentTextColor());
        assertEquals("Favourite", tap(list, row, R.id.favourite, 0));
        assertEquals("Genesis : 1 Removed from Favourite Chapters", ShadowToast.getTextOfLatestToast());
    }

    // Verses-menu favourites fill Favourite Chapters; a swipe can be undone or removes it; a tap opens the chapter.
    @Test
    public void favouriteChaptersSwipeUndoAndOpen() {
        MainActivity activity = Screens.start();
        Screens.open(activity, "Favourite Chapters");
        // With no favourites the page shows only a toast.
        assertEquals("No favourite chapter has been added", ShadowToast.getTextOfLatestToast());
        Screens.open(activity, "Holy Bible");
        activity.findViewById(R.id.oldtestament).performClick();
        Screens.idle();
        Screens.tap(BrowseTest.list(activity), "Genesis");
        // Index 1 is Genesis 2, and Next then moves to Genesis 3, so both become favourites.
        Screens.tap(BrowseTest.list(activity), 1);
        shadowOf(activity).clickMenuItem(R.id.favourite);
        assertEquals("Genesis : 2 Added to Favourite Chapters", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.next);
        Screens.idle();
        shadowOf(activity).clickMenuItem(R.id.favourite);
        Screens.open(activity, "Favourite Chapters");
        ListView list = activity.findViewById(R.id.dynamiclistview);
        assertEquals("Genesis : 2Genesis : 3", BrowseTest.rows(list));
        swipe(list);
        assertEquals("Chapter RemovedUndo", Screens.text(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.undo_row_undobutton).performClick();
        Screens.idle();
        assertEquals("Genesis : 2", Screens.text(list.getChildAt(0)));
        swipe(list);
        // Advancing the main looper by 3 seconds lets the delayed removal run; the database check
        // below shows it was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Genesis : 3", BrowseTest.rows(list));
        assertEquals("[Genesis : 3]", new BibleDataLoader(activity).readChapters("CHAPT_VIEW").texts.toString());
        Screens.tap(list, 0);
        assertEquals("Genesis : 3", activity.getTitle().toString());
        assertTrue(Screens.shown(activity) instanceof VersesFragment);
        // Genesis 3 is the last chapter, so its menu has no Next.
        assertEquals("PreviousFavouriteNote", BrowseTest.menu(activity));
    }

    private static ListView genesis() {
        MainActivity activity = BrowseTest.open(R.id.oldtestament);
        Screens.tap(BrowseTest.list(activity), "Genesis");
        return BrowseTest.list(activity);
    }

    private static String tap(ListView list, View row, int button, int i) {
        row.findViewById(button).performClick();
        Screens.idle();
        // Reloads all Genesis rows; loadChapters does not use its third argument.
        VerseList stored = new BibleDataLoader(list.getContext()).loadChapters("CHAPT_VIEW", "Genesis", 1);
        // Pass 0 checks the row as the click left it; pass 1 has getView rebind the same view as
        // convertView, proving the adapter redraws the stored state.
        for (int pass = 0; pass < 2; pass++) {
            TextView chapter = row.findViewById(R.id.chapter);
            assertEquals(stored.readStatus[i], label(row, R.id.read));
            assertEquals(stored.favouriteStatus[i], label(row, R.id.favourite));
            assertEquals(stored.chapterColors[i], chapter.getCurrentTextColor());
            assertEquals(stored.chapterTypefaces[i], chapter.getTypeface());
            row = list.getAdapter().getView(i, row, list);
        }
        return label(row, button);
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void swipe(ListView list) {
        long t = SystemClock.uptimeMillis();
        float y = list.getChildAt(0).getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger slides from x 10 to 80% of the width at the row's vertical centre, with
        // events 10 ms apart, and each event is recycled after dispatch.
        float[] xs = {10, 40, list.getWidth() * 0.8f, list.getWidth() * 0.8f};
        for (int k = 0; k < 4; k++) {
            MotionEvent event = MotionEvent.obtain(t, t + k * 10, actions[k], xs[k], y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle();
    }
}
