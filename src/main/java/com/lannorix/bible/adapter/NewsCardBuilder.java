package com.lannorix.bible.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.Toast;

import com.lannorix.bible.R;
import com.lannorix.bible.model.NewsArticle;

import java.util.ArrayList;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardArrayAdapter;
import it.gmariotti.cardslib.library.internal.CardHeader;

/**
 * Turns a list of NewsArticle objects into cards and sets them as the list view's adapter. The
 * fields title through imageUrl hold the values of the item currently being built.
 */
public class NewsCardBuilder {

    Activity activity;
    ListView listView;
    String title;
    /**
     * Nothing here sets subtitle except the blank placeholder below. Once set, it stays blank for
     * later items and later calls on this builder.
     */
    String subtitle;
    String description;
    String imageUrl;

    // Constructor
    public NewsCardBuilder(Activity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    // This function builds and displays cards from the news articles
    public void buildCards(ArrayList list) {

        // All building is inside the try. A null list or an element that is not a NewsArticle
        // throws, goes to the handler below, and leaves the list view's adapter unchanged.
        try {
            ArrayList cards = new ArrayList<Card>();

            for (int i = 0; i < list.size(); i++) {

                title = ((NewsArticle) list.get(i)).getTitle();
                description = ((NewsArticle) list.get(i)).getSummary();
                imageUrl = ((NewsArticle) list.get(i)).getImageUrl();

                // This can only stop while subtitle is still null, that is before this builder has
                // made any card. Items after the stop are skipped.
                if (title == null && description == null && imageUrl == null && subtitle == null) {
                    break;
                }

                Card card = new Card(activity);
                CardHeader header = new CardHeader(activity);

                // Blank placeholders keep the header and card text from showing "null".
                if (title == null) {
                    title = "  ";
                }
                if (description == null) {
                    description = "  ";
                }
                if (subtitle == null) {
                    subtitle = "  ";
                }

                // An item without an image falls back to the defaultImage string resource.
                if (imageUrl == null) {
                    imageUrl = activity.getString(R.string.defaultImage);
                }

                header.b(title);
                card.b(subtitle + "\n" + description);
                NewsImageCard imageCard = new NewsImageCard(this, activity);
                imageCard.a(imageUrl);
                imageCard.a(true);
                card.c(String.valueOf(i));
                card.addCardHeader(header);
                card.addCardThumbnail(imageCard);
                card.a(true);
                // Each card's listener holds the whole list, so the clicked item is found by index
                // rather than by card.
                card.setOnClickListener(new NewsCardClickListener(this, list));

                cards.add(card);
            }

            // Runs even if the loop stopped early. An empty list gives an empty adapter.
            CardArrayAdapter mCardArrayAdapter = new CardArrayAdapter(activity, cards);
            if (listView != null) {
                listView.setAdapter(mCardArrayAdapter);
            }

        } catch (Exception e) {
            // On failure an error is displayed and the stored news day is reset
            Toast.makeText(activity,"Sorry. Something went wrong",Toast.LENGTH_SHORT).show();

            SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("CatholicNewsDay", -1);
            editor.apply();
        }
    }
}
