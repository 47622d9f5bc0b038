/*
 * Checks the daily reading notification box in Settings, starting a new MainActivity after each
 * toggle so the box state must come from storage.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lannorix.bible.data.NotificationPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The notification box is on at first; each toggle is stored, shown on the next start and switches the push tag. */
    @Test
    public void notificationToggleStoredAndTagSwitched() {
        MainActivity a = Screens.start();
        // A fresh start shows the box checked.
        assertTrue(box(a).isChecked());
        toggle(a, "Disabled", 0, "NoDailyReading");
        a = Screens.start();
        assertFalse(box(a).isChecked());
        toggle(a, "Enabled", 1, "DailyReading");
        assertTrue(box(Screens.start()).isChecked());
    }

    /**
     * Clears the log first, so the tag check finds only the push tag sent by this click. It also
     * checks the toast and the value NotificationPrefs returns from getValue(1).
     */
    private static void toggle(MainActivity a, String toast, int stored, String tag) {
        ShadowLog.clear();
        box(a).performClick();
        assertEquals("Daily Reading Notification " + toast, ShadowToast.getTextOfLatestToast());
        assertEquals(stored, new NotificationPrefs(a).getValue(1));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("\"Channel\":\"" + tag + "\"")));
    }

    private static CheckBox box(MainActivity a) {
        Screens.open(a, "Settings");
        return a.findViewById(R.id.checkBox);
    }
}
