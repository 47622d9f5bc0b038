package com.lannorix.bible.adapter;

import android.content.SharedPreferences;
import android.view.View;

import com.lannorix.bible.fragments.news.ExpandedNewsFragment;
import com.lannorix.bible.model.NewsItem;

import java.util.ArrayList;

import it.gmariotti.cardslib.library.internal.Card;
import it.neokree.materialnavigationdrawer.MaterialNavigationDrawer;

/**
 * Opens the expanded news fragment and stores the clicked item's title, content and image in the
 * "ExpandNews" preferences.
 */
class NewsCardClickListener implements Card.OnCardClickListener {
    final NewsCardBuilder owner;
    final ArrayList items;

    NewsCardClickListener(NewsCardBuilder owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * The owner's activity must be a MaterialNavigationDrawer, otherwise the cast in onClick
     * throws. A non-numeric or out-of-range index throws as well, since nothing here catches it.
     */
    @Override
    public void onClick(Card card, View view) {

        // Set active fragment
        ((MaterialNavigationDrawer) owner.activity).a(new ExpandedNewsFragment(), "Catholic News");

        // Get Clicked News article index
        int index = Integer.parseInt(card.z());

        // Store selected news details
        SharedPreferences.Editor editor = owner.activity.
                getSharedPreferences("ExpandNews", owner.activity.MODE_PRIVATE).edit();

        editor.putString("Heading", ((NewsItem) items.get(index)).getTitle());
        editor.putString("Content", ((NewsItem) items.get(index)).getContent());
        editor.putString("Image", ((NewsItem) items.get(index)).getImageUrl());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();

    }
}
