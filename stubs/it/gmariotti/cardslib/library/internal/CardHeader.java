package it.gmariotti.cardslib.library.internal;

import android.content.Context;

/**
 * Stand-in for the cards library's card header: holds the title shown above the card.
 */
public class CardHeader {

    protected Context context;
    protected String title;

    public CardHeader(Context context) {
        this.context = context;
    }

    /** Sets the title. */
    public void b(String title) {
        this.title = title;
    }
}
