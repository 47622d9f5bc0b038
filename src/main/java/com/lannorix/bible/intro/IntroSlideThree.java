/*
 * Inflates the intro_three layout as this slide's view, with attachToRoot false so the given
 * container only supplies layout parameters and the framework attaches the view.
 */
package com.lannorix.bible.intro;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorix.bible.R;

/**
 * Third intro slide: the daily reading.
 */
public class IntroSlideThree extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_three, container, false);
    }
}
