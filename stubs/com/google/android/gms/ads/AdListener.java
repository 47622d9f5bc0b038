package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's listener: told when an interstitial is closed.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
