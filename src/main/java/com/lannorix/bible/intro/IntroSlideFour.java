package com.lannorix.bible.intro;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorix.bible.R;

/**
 * Last intro slide: the news. Its Get Started button calls DefaultIntro.getStarted through
 * android:onClick.
 */
public class IntroSlideFour extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_four, container, false);
    }
}
