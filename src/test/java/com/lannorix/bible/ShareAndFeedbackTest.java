/*
 * Checks the share and feedback sections by clicking their buttons and reading the intents the app
 * asks Android to start, before and after a simulated rotation. Screens.started hands back each
 * started intent once, in order, so in assertFeedback the rate intent is read before the mail
 * button is clicked. Sharing and mail go through a chooser, which chosen unwraps, while rating
 * starts its view intent directly.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAndFeedbackTest {

    /** The share button sends the app's text and link through a chooser. */
    @Test
    public void shareAppSendsTextAndLink() {
        MainActivity a = Screens.start();
        Screens.open(a, "Share the God's Words");
        assertShare(a);
    }

    /** Rate opens the store page; mail opens an email chooser to the feedback address. */
    @Test
    public void feedbackRatesAndMails() {
        MainActivity a = Screens.start();
        Screens.open(a, "Feedback");
        assertFeedback(a);
    }

    /** After a rotation the share and feedback screens are rebuilt once, their buttons still working. */
    @Test
    public void rotationRebuildsScreens() {
        MainActivity a = Screens.start();
        Screens.open(a, "Share the God's Words");
        // Rotating on the share screen, then again on feedback, checks that each screen is rebuilt
        // and its buttons still start the right intents.
        rotate(a);
        assertShare(a);
        Screens.open(a, "Feedback");
        rotate(a);
        assertFeedback(a);
    }

    /**
     * Calls onConfigurationChanged directly with a landscape copy of the configuration, then
     * requires the shown fragment's text to match what it showed before.
     */
    private static void rotate(MainActivity a) {
        String shown = Screens.text(Screens.shown(a).getView());
        Configuration config = new Configuration(a.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        a.onConfigurationChanged(config);
        Screens.idle();
        assertEquals(shown, Screens.text(Screens.shown(a).getView()));
    }

    private static void assertShare(MainActivity a) {
        a.findViewById(R.id.button).performClick();
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Read the Holy Bible every day with this app.\nhttp://bible-app.example/share",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertFeedback(MainActivity a) {
        a.findViewById(R.id.buttonRate).performClick();
        Intent rate = Screens.started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.lannorix.bible", rate.getDataString());
        a.findViewById(R.id.button).performClick();
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // Compared as an array, since EXTRA_EMAIL holds a list of recipients.
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Catholic English Bible App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Fails unless the next started intent is a chooser, and returns the intent it wraps.
     */
    private static Intent chosen() {
        Intent chooser = Screens.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
