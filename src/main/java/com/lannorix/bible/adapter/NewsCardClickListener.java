package com.lannorix.bible.adapter;

import android.content.SharedPreferences;
import android.view.View;

import com.lannorix.bible.model.NewsArticle;
import com.lannorix.bible.ui.news.ExpandNewsFragment;

import java.util.ArrayList;

import it.gmariotti.cardslib.library.internal.Card;
import it.neokree.materialnavigationdrawer.a_2;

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
     * The owner's activity must be the navigation drawer activity (a_2), otherwise the cast in
     * onClick throws. A non-numeric or out-of-range index throws as well, since nothing here
     * catches it.
     */
    @Override
    public void onClick(Card card, View view) {

        // Set active fragment
        ((a_2) owner.activity).a(new ExpandNewsFragment(), "Catholic News");

        // Get Clicked News article index
        int index = Integer.parseInt(card.z());

        // Store selected news details
        SharedPreferences.Editor editor = owner.activity.
                getSharedPreferences("ExpandNews", owner.activity.MODE_PRIVATE).edit();

        editor.putString("Heading", ((NewsArticle) items.get(index)).getTitle());
        editor.putString("Content", ((NewsArticle) items.get(index)).getBody());
        editor.putString("Image", ((NewsArticle) items.get(index)).getImageUrl());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();

    }
}
