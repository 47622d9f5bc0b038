/*
 * Checks the first-launch intro. introOnFirstLaunchOnly launches MainActivity twice in one test:
 * the first launch asks Android for DefaultIntro and the second asks for nothing, so the launch
 * state carries over between them. drawerAfterReturn drives the lifecycle of coming back from
 * another screen, then reads whether the drawer is shown. introSlidesAndExits builds the intro
 * from the intent the first launch asked for and walks it once per exit button, using find to
 * reach buttons by their text.
 */
package com.lannorix.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorix.bible.intro.IntroSlideFour;
import com.lannorix.bible.intro.IntroSlideOne;
import com.lannorix.bible.intro.IntroSlideThree;
import com.lannorix.bible.intro.IntroSlideTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    // The intro opens on the first launch only, and only then the drawer opens on coming back.
    @Test
    public void introOnFirstLaunchOnly() {
        ActivityController<MainActivity> first = launch();
        assertEquals(DefaultIntro.class.getName(), Screens.started().getComponent().getClassName());
        // Only the return after the intro shows the drawer; a later return leaves it GONE.
        assertEquals(View.VISIBLE, drawerAfterReturn(first));
        ActivityController<MainActivity> later = launch();
        assertNull(Screens.started());
        assertEquals(View.GONE, drawerAfterReturn(later));
    }

    // Four slides walked with Next up to Done; Done, Skip and Get Started each close the intro.
    @Test
    public void introSlidesAndExits() {
        Screens.start();
        Intent intent = Screens.started();
        for (String exit : new String[] {"Done", "Skip", "Get Started"}) {
            // A new intro is built for each exit, so each walk starts on the first slide.
            Activity intro = Robolectric.buildActivity(DefaultIntro.class, intent).setup().get();
            Class<?>[] slides = {IntroSlideOne.class, IntroSlideTwo.class, IntroSlideThree.class, IntroSlideFour.class};
            for (int i = 0; i < 4; i++) {
                assertFalse(intro.isFinishing());
                assertTrue(slides[i].isInstance(Screens.shown(intro)));
                // Next is clicked on the first three slides, and the exit label is looked for only
                // on the fourth.
                find(intro.getWindow().getDecorView(), i < 3 ? "Next" : exit).performClick();
                Screens.idle();
            }
            // The exit text is the failure message, naming the button that left the intro open.
            assertTrue(exit, intro.isFinishing());
        }
    }

    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static int drawerAfterReturn(ActivityController<MainActivity> main) {
        main.pause().stop().restart().start().resume();
        return ((View) Screens.sections(main.get()).getParent()).getVisibility();
    }

    /**
     * Searches depth-first in child order. The first TextView whose whole text equals the label
     * wins, and null comes back when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
