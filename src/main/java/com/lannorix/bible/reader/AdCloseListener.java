/*
 * Reloads an interstitial ad through the owning fragment whenever the shown ad is closed.
 */
package com.lannorix.bible.reader;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener{
    final DailyReadingSection fragment;
    AdCloseListener(DailyReadingSection fragment){
        this.fragment = fragment;
    }
    @Override
    public void onAdClosed() {


        fragment.loadAd();
    }
}
