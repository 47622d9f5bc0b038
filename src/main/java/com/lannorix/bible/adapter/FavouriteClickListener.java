/*
 * Toggles one chapter's favourite state when the row's favourite button is tapped. Going from
 * "Favourite" to "Unfavourite" shows an add toast, starts a FavouriteVerseSaveTask with the
 * 1-based chapter and 0, and colours the label green. The reverse starts the task with 1 and
 * colours the label grey for "Unread" or black otherwise. Each branch writes the new status and
 * colour into the owner's arrays so a rebind keeps them. Both branches require i == boundPosition,
 * which ChapterAdapter makes true by passing the same value twice.
 */
package com.lannorix.bible.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gc.materialdesign.views.ButtonRectangle;
import com.lannorix.bible.R;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

// Listener for favourite button
class FavouriteClickListener implements View.OnClickListener {
    final ChapterAdapter owner;
    final View view;
    final int i;
    final int boundPosition;

    FavouriteClickListener(ChapterAdapter owner, View view, int i, int boundPosition) {
        this.owner = owner;
        this.view = view;
        this.i = i;
        this.boundPosition = boundPosition;
    }

    @Override
    public void onClick(View v) {
        // Views are found in the row captured at bind time, not in the clicked view v.
        TextView chapter = (TextView) view.findViewById(R.id.chapter);
        ButtonRectangle favourite = (ButtonRectangle) view.findViewById(R.id.favourite);

        // A status other than the two expected strings falls through both branches and changes
        // nothing.
        if (owner.favouriteStatus[i].equals("Favourite") && i == boundPosition) {
            owner.favouriteStatus[i] = "Unfavourite";
            favourite.setText("Unfavourite");

            Toast.makeText(owner.context, owner.bookName + " : " + (i + 1) + " Added to Favourite Chapters",
                    Toast.LENGTH_SHORT).show();

            new FavouriteVerseSaveTask(owner.context, "CHAPT_VIEW",
                    owner.bookName, i + 1, 0, "UPDATEFAVCHAPTERS").execute();

            int color = owner.context.getResources().getColor(R.color.green);
            owner.colors[i] = color;
            chapter.setTextColor(color);
        } else if (owner.favouriteStatus[i].equals("Unfavourite") && i == boundPosition) {
            owner.favouriteStatus[i] = "Favourite";
            favourite.setText("Favourite");

            Toast.makeText(owner.context, owner.bookName + " : " + (i + 1) + " Removed from Favourite Chapters",
                    Toast.LENGTH_SHORT).show();

            new FavouriteVerseSaveTask(owner.context, "CHAPT_VIEW",
                    owner.bookName, i + 1, 1, "UPDATEFAVCHAPTERS").execute();

            int colorInt = 0;

            if (owner.readStatus[i].equals("Unread")) {
                colorInt = Color.parseColor("#757575");
            } else {
                colorInt = Color.parseColor("#000000");
            }
            owner.colors[i] = colorInt;
            chapter.setTextColor(colorInt);
        }
    }
}
