/*
 * Robolectric checks that every page with ads shows the banner, offers the show-ads menu item, and
 * on that item builds a fresh ad request and has a loaded interstitial. assertAds reads the page
 * fragment's private fields by reflection, so renaming adRequest or interstitialAd in the page
 * breaks these tests.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private HttpServer server;

    /**
     * Only otherPagesShowAds starts a server, so the null check keeps the other test from failing
     * here; stop(0) closes it without waiting.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Catholic News shows the banner, and "show ads" shows the interstitial, which closes and loads the next. */
    @Test
    public void newsBannerAndInterstitial() throws Exception {
        MainActivity a = Screens.start();
        Screens.open(a, "Catholic News");
        assertAds(a);
    }

    /** Daily Reading, Saint Of The Day and a news article show the banner and the interstitial too. */
    @Test
    public void otherPagesShowAds() throws Exception {
        server = FeedServer.start(8765, new File("stubs/feed/files"));
        MainActivity a = Screens.start();
        Screens.open(a, "Daily Reading");
        assertAds(a);
        Screens.open(a, "Saint Of The Day");
        assertAds(a);
        Screens.open(a, "Catholic News");
        ListView list = a.findViewById(R.id.myList);
        // Clicking the view the adapter gives for the first news row opens that article before the
        // ads are checked again.
        list.getAdapter().getView(0, null, list).performClick();
        Screens.idle();
        assertAds(a);
    }

    private static void assertAds(MainActivity a) throws Exception {
        assertEquals("Ad", ((TextView) a.findViewById(R.id.adView)).getText().toString());
        assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.showads));
        Fragment page = Screens.shown(a);
        // Taken before the menu click so that assertNotSame can prove the click replaced the
        // request instead of reusing it.
        Object request = field(page, "adRequest");
        shadowOf(a).clickMenuItem(R.id.showads);
        assertNotSame(request, field(page, "adRequest"));
        assertTrue(((InterstitialAd) field(page, "interstitialAd")).isLoaded());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the page's own class, not at its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
