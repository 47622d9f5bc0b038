/*
 * Shows a four-slide intro, which MainActivity starts on the first run. a(Bundle) adds the slides
 * in display order, and g(), h() and getStarted all end the activity through finishIntro.
 */
package com.lannorix.bible;

import android.os.Bundle;
import android.view.View;

import com.lannorix.bible.intro.IntroSlideFour;
import com.lannorix.bible.intro.IntroSlideOne;
import com.lannorix.bible.intro.IntroSlideThree;
import com.lannorix.bible.intro.IntroSlideTwo;

public class DefaultIntro extends com.c.a.a.a_2 {
    @Override
    public void a(Bundle savedInstanceState) {
        a(new IntroSlideOne(), getApplicationContext());
        a(new IntroSlideTwo(), getApplicationContext());
        a(new IntroSlideThree(), getApplicationContext());
        a(new IntroSlideFour(), getApplicationContext());
    }
    private void finishIntro() {
        finish();
    }
    @Override
    public void g() {
        finishIntro();
    }
    @Override
    public void h() {
        finishIntro();
    }
    /**
     * Public with a single View parameter, which is the signature Android requires for an onClick
     * handler named in a layout.
     */
    public void getStarted(View v) {
        finishIntro();
    }

}
