package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannorix.bible.browse.HolyBibleSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Push set up with the channel tag once, the drawer's 12 sections, a header, Holy Bible open. */
    @Test
    public void startShowsDrawerAndHolyBible() {
        MainActivity activity = Screens.start();

        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("TempPush", Context.MODE_PRIVATE).getBoolean("registerOneSignal", false));
        new PushRegistrar(app).registerPush();
        assertEquals(1, channelTagsSent());

        ListView sections = Screens.sections(activity);
        assertEquals(12, sections.getCount());
        assertEquals("Holy Bible", sections.getItemAtPosition(0).toString());
        assertEquals("Settings", sections.getItemAtPosition(11).toString());
        assertNotNull(((ImageView) activity.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("Holy Bible", activity.getTitle().toString());
        assertTrue(Screens.shown(activity) instanceof HolyBibleSection);
        assertNotNull(activity.findViewById(R.id.oldtestament));
    }

    private static int channelTagsSent() {
        int sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains("\"Channel\":\"" + RuntimeEnvironment.getApplication().getString(R.string.dailyReading))) {
                sent++;
            }
        }
        return sent;
    }
}
