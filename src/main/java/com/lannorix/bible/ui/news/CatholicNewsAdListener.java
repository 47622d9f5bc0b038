/*
 * Calls CatholicNewsSection.loadAd each time the interstitial closes, so a new ad starts loading
 * for the next showads tap.
 */
package com.lannorix.bible.ui.news;

import com.google.android.gms.ads.AdListener;

class CatholicNewsAdListener extends AdListener {

    final CatholicNewsSection fragment;

    CatholicNewsAdListener(CatholicNewsSection fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.loadAd();
    }
}
