/*
 * Checks how push messages steer the start screen. opened wraps a JSON payload, or null, in the
 * nested result objects and passes them to ao.handler; Screens.started then shows whether an
 * activity was asked for. first starts MainActivity with the given intent extras and returns the
 * title it shows.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lannorix.bible.reader.DailyReadingSection;
import com.onesignal.ao;
import com.onesignal.aj;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    // Opening the daily-reading notification starts a fresh MainActivity with Daily Reading first and shown.
    @Test
    public void notificationOpensDailyReading() throws Exception {
        opened("{\"method\":\"Today's Bible Reading\"}");
        Intent intent = Screens.started();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // This compares exactly, so the intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        MainActivity activity = Screens.start(intent);
        assertEquals("Daily Reading", Screens.sections(activity).getItemAtPosition(0).toString());
        assertEquals("Holy Bible", Screens.sections(activity).getItemAtPosition(1).toString());
        assertEquals("Daily Reading", activity.getTitle().toString());
        assertTrue(Screens.shown(activity) instanceof DailyReadingSection);
    }

    // Other pushes start nothing; the parse alert counts, "Notification" wins, other messages keep Holy Bible.
    @Test
    public void otherMessagesKeepTheDefaultDrawer() throws Exception {
        opened("{\"method\":\"Hello\"}");
        opened("{}");
        // A null payload must start nothing, like the empty and unmatched ones.
        opened(null);
        // started() would return the first activity any of the three calls asked for, so null
        // shows that none did.
        assertNull(Screens.started());
        assertEquals("Daily Reading", first("com.parse.Data", "{\"alert\":\"Today's Bible Reading\"}"));
        assertEquals("Holy Bible", first("com.parse.Data", "{\"alert\":\"Hello\"}"));
        assertEquals("Holy Bible", first("Notification", "Hello"));
        // With both extras present, the "Notification" text decides the title, even though the
        // com.parse.Data alert alone would keep Holy Bible.
        assertEquals("Daily Reading", first("Notification", "Today's Bible Reading", "com.parse.Data", "{\"alert\":\"Hello\"}"));
    }

    private static void opened(String data) throws Exception {
        aj result = new aj();
        result.a = new aj.Notification();
        result.a.d = new aj.Payload();
        result.a.d.d = data == null ? null : new JSONObject(data);
        ao.handler.a(result);
    }

    /**
     * Extras come as key, value pairs, so their count must be even.
     */
    private static String first(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.start(intent).getTitle().toString();
    }
}
