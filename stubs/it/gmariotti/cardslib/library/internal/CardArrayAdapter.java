/*
 * Builds a fresh row of plain views for the card at each position on every getView call and
 * ignores convertView, unlike the cards library's adapter, which reuses a recycled row when one is
 * passed in.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the cards library's list adapter: one row per card, built in code. A row is the
 * header title above the thumbnail image and the card text.
 */
public class CardArrayAdapter extends BaseAdapter {

    protected Context context;
    protected List<Card> cards;

    public CardArrayAdapter(Context context, List<Card> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Card getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Card card = cards.get(position);

        LinearLayout rowView = new LinearLayout(context);
        rowView.setOrientation(LinearLayout.VERTICAL);

        if (card.header != null) {
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(card.header.title);
            rowView.addView(title);
        }

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        rowView.addView(row);

        if (card.thumbnail != null) {
            ImageView imageView = new ImageView(context);
            // The thumbnail hook sets the width and height on these params.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(imageView);
            card.thumbnail.a(row, imageView);
        }

        TextView text = new TextView(context);
        text.setText(card.text);
        row.addView(text);

        if (card.clickable && card.listener != null) {
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    card.listener.onClick(card, v);
                }
            });
        }
        return rowView;
    }
}
