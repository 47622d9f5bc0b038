/*
 * Card thumbnail whose a(ViewGroup, View) override loads c through Picasso with a
 * ThumbnailTransformation into the supplied view, using the builder's activity as context.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannorix.bible.transform.ThumbnailTransformation;
import com.squareup.picasso.Picasso;

import it.gmariotti.cardslib.library.internal.CardThumbnail;

// Thumbnail that loads the news image into a card
class NewsImageCard extends CardThumbnail {
    final NewsCardBuilder owner;

    public NewsImageCard(NewsCardBuilder owner, Context context) {
        super(context);
        this.owner = owner;
    }


    @Override
    public void a(ViewGroup parent, View view) {
        Picasso.with(owner.activity).load(c).transform(new ThumbnailTransformation()).into((ImageView) view);
        // The view must be an ImageView with layout params; both sides are set to 250 pixels in
        // place.
        view.getLayoutParams().width = 250;
        view.getLayoutParams().height = 250;
    }
}
