/*
 * Checks the saint section against the stub feed files served by a local HTTP server, which stop()
 * closes after the test.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaintTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /** The saint feed as a list of title and description rows. */
    @Test
    public void saintFeedAsList() throws Exception {
        server = FeedServer.start(8765, new File("stubs/feed/files"));
        MainActivity a = Screens.start();
        Screens.open(a, "Saint Of The Day");
        ListView list = a.findViewById(R.id.myList);
        // Each of the two saints gives a title row followed by a description row, making four rows
        // in all.
        assertEquals(4, list.getCount());
        assertEquals("Saint Francis of Assisi", Screens.rowText(list, 0));
        // Descriptions are compared by prefix, so only their opening words are fixed here.
        assertTrue(Screens.rowText(list, 1).startsWith("Francis gave up his family's wealth to live in poverty"));
        assertEquals("Saint Therese of Lisieux", Screens.rowText(list, 2));
        assertTrue(Screens.rowText(list, 3).startsWith("Therese entered a Carmelite convent"));
    }
}
