/*
 * Acts on the choice made for a verse row inside one chapter. "Share" sends the reference, the
 * verse text and the app link through the share chooser, then passes an s built from the reference
 * to com.b.a.a.a_2.c().a. Any other choice shows a toast and saves the verse with
 * FavouriteVerseSaveTask.
 */
package com.lannorix.bible;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.j;
import com.b.a.a.s;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

class VerseShareChoiceListener implements j {

    final ItemShareClickListener parent;

    final int position;

    VerseShareChoiceListener(ItemShareClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void a(c dialog, View view, int which, CharSequence text) {


        // Rows start at 0 and verses at 1, so position 2 becomes verse 3, while verseTexts is
        // still indexed by position.
        int verseNumber = position+1;

        if (text.equals("Share")){
            String url = "\nhttp://bible-app.example/share";
            String chosenVerses = parent.label+" "+parent.chapter+" : "+verseNumber+" - "+parent.verses.verseTexts[position]+url;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, chosenVerses);
            sendIntent.setType("text/plain");
            parent.shareHelper.context.startActivity(Intent.createChooser(sendIntent, "Share With it"));

            com.b.a.a.a_2.c().a(new s()
                    .b(parent.label+" "+parent.chapter+" : "+verseNumber)
                    .c("Share")
                    .a("Share"));

        }else {

            // This branch handles every item in the sharefavourite array other than "Share", using
            // the same reference and text as the share branch.
            Context context = parent.shareHelper.context;
            Toast.makeText(context, parent.label+" "+parent.chapter+" : "+verseNumber+" Added to Favourite Verses", Toast.LENGTH_SHORT).show();
            FavouriteVerseSaveTask favouriteVerseSaveTask = new FavouriteVerseSaveTask(context, "BIBLE_WORDS",parent.label,parent.chapter,verseNumber,parent.verses.verseTexts[ position ],0,"FAVOURTIEVERSES");
            favouriteVerseSaveTask.execute();
        }

    }
}
