package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the cards library's card: a text with an optional header and thumbnail, an id and
 * a click listener. CardArrayAdapter draws it.
 */
public class Card {

    /** Told when a clickable card's row is tapped. */
    public interface OnCardClickListener {
        void onClick(Card card, View view);
    }

    protected Context context;
    protected String text;
    protected String id;
    protected boolean clickable;
    protected CardHeader header;
    protected CardThumbnail thumbnail;
    protected OnCardClickListener listener;

    public Card(Context context) {
        this.context = context;
    }

    /** Sets the card text. */
    public void b(String text) {
        this.text = text;
    }

    /** Sets the card id. */
    public void c(String id) {
        this.id = id;
    }

    /** Returns the card id. */
    public String z() {
        return id;
    }

    /** Sets whether a tap on the card reaches its listener. */
    public void a(boolean clickable) {
        this.clickable = clickable;
    }

    public void addCardHeader(CardHeader header) {
        this.header = header;
    }

    public void addCardThumbnail(CardThumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setOnClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }
}
