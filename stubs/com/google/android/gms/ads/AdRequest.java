package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's request. It carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
