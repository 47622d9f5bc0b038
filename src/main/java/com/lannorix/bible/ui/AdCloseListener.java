/*
 * Reloads the interstitial each time the user closes it, by calling SaintOfTheDaySection.loadAd,
 * so a fresh ad is requested for the next show.
 */
package com.lannorix.bible.ui;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener
{
    final SaintOfTheDaySection fragment;

    AdCloseListener(SaintOfTheDaySection fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed()
    {
        fragment.loadAd();
    }
}
