/*
 * Checks the news section against a local HTTP server that serves either the stub files or a feed
 * written into a temporary folder. news starts that server, turns on Picasso logging so image
 * requests land in ShadowLog, and opens the section. logged then finds a request by substring, and
 * stop() closes the server after each test.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.lannorix.bible.ui.news.ExpandNewsFragment;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /** The news feed as cards; a tapped card opens its article with heading, content and image. */
    @Test
    public void newsCardsOpenArticle() throws Exception {
        ListView list = news(new File("stubs/feed/files"));
        assertEquals(3, list.getCount());
        assertTrue(Screens.rowText(list, 0).startsWith("Parish volunteers open a winter food pantry"));
        // Clears the card thumbnail requests, so the check below sees the article's own image
        // request.
        ShadowLog.clear();
        // A freshly built card view is clicked, so the card's own click listener opens the
        // article.
        list.getAdapter().getView(1, null, list).performClick();
        Screens.idle();
        MainActivity a = (MainActivity) list.getContext();
        assertTrue(Screens.shown(a) instanceof ExpandNewsFragment);
        assertEquals("Catholic News", a.getTitle().toString());
        assertEquals("Choir celebrates fifty years of Sunday music", ((TextView) a.findViewById(R.id.heading)).getText().toString());
        // trim drops the whitespace around the content, while the two spaces after the dateline
        // stay.
        assertEquals("Riverton, Jan 9  A parish choir marked its fiftieth year with a concert of hymns.",
                ((TextView) a.findViewById(R.id.content)).getText().toString().trim());
        assertTrue(logged("Request{http://localhost:8765/news2.jpg}"));
    }

    /** The .jpg among the img srcs (else the default image), agency tags cut, 200-character summary plus "...". */
    @Test
    public void rssItemBecomesArticle() throws Exception {
        String x = "x".repeat(300), img = "<img src=\"http://localhost:8765/";
        // Item A carries a .png, then a .jpg, then an agency tag before 300 x's. Item B has only a
        // .png and a longer agency tag.
        Files.writeString(tmp.newFile("news.xml").toPath(), "<rss><channel>"
                + item("A", img + "a.png\"/>" + img + "b.jpg\"/>Rome (CNA) " + x)
                + item("B", img + "c.png\"/>Rome (CNA/EWTN News) now") + "</channel></rss>");
        ListView list = news(tmp.getRoot());
        // "Rome (CNA) " loses its tag and becomes "Rome  " (6 characters). The summary is those
        // characters plus 194 x's, cut at 200, then "...".
        assertEquals("A  \n" + ("Rome  " + x).substring(0, 200) + "...", Screens.rowText(list, 0));
        // Short descriptions also get "..." once the tag is cut.
        assertEquals("B  \nRome  now...", Screens.rowText(list, 1));
        // b.jpg is picked over the earlier a.png. B has no .jpg, so it falls back to default.jpg
        // on the same server.
        assertTrue(logged("Request{http://localhost:8765/b.jpg thumbnail}"));
        assertTrue(logged("Request{http://localhost:8765/default.jpg thumbnail}"));
    }

    private ListView news(File folder) throws Exception {
        server = FeedServer.start(8765, folder);
        Picasso.with(RuntimeEnvironment.getApplication()).setLoggingEnabled(true);
        MainActivity a = Screens.start();
        Screens.open(a, "Catholic News");
        return a.findViewById(R.id.myList);
    }

    private static String item(String title, String description) {
        // CDATA keeps the img tags in the description unescaped.
        return "<item><title>" + title + "</title><description><![CDATA[" + description + "]]></description></item>";
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }
}
