package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the cards library's card thumbnail: holds an image address. Subclasses put the
 * image into the view in a(ViewGroup, View).
 */
public class CardThumbnail {

    protected Context context;
    /** The image address. */
    protected String c;
    protected boolean external;

    public CardThumbnail(Context context) {
        this.context = context;
    }

    /** Sets the image address. */
    public void a(String address) {
        c = address;
    }

    /** Marks the image as loaded by the subclass rather than from a resource. */
    public void a(boolean external) {
        this.external = external;
    }

    /** Puts the image into imageView. The base does nothing. */
    public void a(ViewGroup parent, View imageView) {
    }
}
