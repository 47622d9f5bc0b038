/*
 * Checks the caching rules of both feed sections against a local HTTP server that serves files
 * from a temporary folder. Tests change those files between visits: unchanged rows mean a cached
 * copy was shown, and changed rows mean a fresh fetch. rows reopens a section on each call, going
 * through Holy Bible first, so every call counts as a new visit. The server field is shared by
 * serve, the tests and stop, which closes it after each test unless a test has already set it to
 * null.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.lannorix.bible.network.HttpFetcher;
import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {
    private static final String NEWS = "Catholic News", SAINT = "Saint Of The Day";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Each feed is fetched once a day, and the cached copy shows offline on a new day. */
    @Test
    public void feedFetchedOnceADayAndCachedOffline() throws Exception {
        serve("news.xml", "saint.xml");
        MainActivity a = Screens.start();
        String news = rows(a, NEWS), saint = rows(a, SAINT);
        assertTrue(news.contains("Parish volunteers") && saint.contains("Saint Francis"));
        // The server now holds empty feeds, so the unchanged rows below show that a second visit
        // on the same day does not fetch.
        write("news.xml", "<rss/>");
        write("saint.xml", "<rss/>");
        assertEquals(news, rows(a, NEWS));
        assertEquals(saint, rows(a, SAINT));
        // With no network, and 0 written into both stored day keys, the next visit counts as a new
        // day and can only show the cache.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.getPreferences(Context.MODE_PRIVATE).edit().putInt("CatholicNewsDay", 0).putInt("SaintReadingday", 0).apply();
        assertEquals(news, rows(a, NEWS));
        assertEquals(saint, rows(a, SAINT));
    }

    /** A bad feed shows nothing and is fetched again on the next visit. */
    @Test
    public void badFeedFetchedAgain() throws Exception {
        write("news.xml", "<rss><channel><item><title>Broken");
        write("saint.xml", "<rss><channel><item><title>Broken");
        // Started directly, because serve would copy the good stub files over the broken ones.
        server = FeedServer.start(8765, tmp.getRoot());
        MainActivity a = Screens.start();
        assertEquals("", rows(a, NEWS));
        assertEquals("", rows(a, SAINT));
        // serve copies the good stubs in, and the server started above keeps running.
        serve("news.xml", "saint.xml");
        // Rows now show, so the broken result was not kept as that day's copy.
        assertTrue(rows(a, NEWS).contains("Parish volunteers"));
        assertTrue(rows(a, SAINT).contains("Saint Francis"));
    }

    /** HttpFetcher: a fetch that can't connect gives null, not an earlier fetch's response. */
    @Test
    public void failedFetchGivesNull() throws Exception {
        write("rules.xml", "<rss/>");
        server = FeedServer.start(8765, tmp.getRoot());
        assertEquals("<rss/>", new HttpFetcher().fetch("http://localhost:8765/rules.xml", 1));
        server.stop(0);
        server = null;
        // This asks for a new path on the closed port, so getting the earlier "<rss/>" body back
        // would fail here.
        assertNull(new HttpFetcher().fetch("http://localhost:8765/other.xml", 1));
    }

    /**
     * REPLACE_EXISTING also undoes any earlier write calls.
     */
    private void serve(String... names) throws Exception {
        for (String name : names) {
            Files.copy(new File("stubs/feed/files", name).toPath(), new File(tmp.getRoot(), name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        if (server == null) {
            server = FeedServer.start(8765, tmp.getRoot());
        }
    }

    private void write(String name, String text) throws Exception {
        Files.writeString(new File(tmp.getRoot(), name).toPath(), text);
    }

    private static String rows(MainActivity a, String section) {
        Screens.open(a, "Holy Bible");
        Screens.open(a, section);
        ListView list = a.findViewById(R.id.myList);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            rows.append(Screens.rowText(list, i)).append('\n');
        }
        return rows.toString();
    }
}
