/*
 * Toggles one chapter's read state when the row's read button is tapped. "Read" becomes "Unread",
 * with a FavouriteVerseSaveTask given 0, an italic font and grey colour. "Unread" becomes "Read",
 * with 1, the regular font and black. The new status and typeface are always written to the
 * owner's arrays, but the colour only when favouriteStatus is not "Unfavourite", so a favourited
 * chapter keeps the green set by FavouriteClickListener. Both branches require i == boundPosition,
 * which ChapterAdapter always satisfies.
 */
package com.lannorix.bible.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.lannorix.bible.R;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

// Listener for read status button
class ReadClickListener implements View.OnClickListener {
    final ChapterAdapter owner;
    final View view;
    final int i;
    final int boundPosition;

    ReadClickListener(ChapterAdapter owner, View view, int i, int boundPosition) {
        this.owner = owner;
        this.view = view;
        this.i = i;
        this.boundPosition = boundPosition;
    }

    @Override
    public void onClick(View v) {

        // Looks up views in the row captured at bind time rather than in the clicked view.
        TextView chapter = (TextView) view.findViewById(R.id.chapter);
        ButtonRectangle button = (ButtonRectangle) view.findViewById(R.id.read);

        if (owner.readStatus[i].equals("Read") && i == boundPosition) {
            owner.readStatus[i] = "Unread";
            button.setText("Unread");

            // The chapter is passed 1-based. The fifth argument is 0 when the tap marks the chapter
            // read and 1 when it marks it unread.
            new FavouriteVerseSaveTask(owner.context, "CHAPT_VIEW",
                    owner.bookName, i + 1, 0, "UPDATEREADCHAPTERS").execute();

            int colorInt = Color.parseColor("#757575");

            // A new Typeface is loaded from assets on every tap in either direction.
            owner.typefaces[i] = Typeface.createFromAsset(owner.context.getAssets(), "Roboto-Italic.ttf");
            chapter.setTypeface(owner.typefaces[i]);
            // Rewrites the same 1-based label, e.g. "\tChapter \t3" for i == 2.
            chapter.setText("\tChapter \t" + (i + 1));
            if (!owner.favouriteStatus[i].equals("Unfavourite")) {
                owner.colors[i] = colorInt;
                chapter.setTextColor(colorInt);
            }
        } else if (owner.readStatus[i].equals("Unread") && i == boundPosition) {
            owner.readStatus[i] = "Read";
            button.setText("Read");

            new FavouriteVerseSaveTask(owner.context, "CHAPT_VIEW",
                    owner.bookName, i + 1, 1, "UPDATEREADCHAPTERS").execute();

            int colorInt = Color.parseColor("#000000");

            if (!owner.favouriteStatus[i].equals("Unfavourite")) {
                owner.colors[i] = colorInt;
                chapter.setTextColor(colorInt);
            }

            owner.typefaces[i] = Typeface.createFromAsset(owner.context.getAssets(), "Roboto-Regular.ttf");
            chapter.setTypeface(owner.typefaces[i]);
            chapter.setText("\tChapter \t" + (i + 1));

        }
    }
}
