/*
 * Acts on the choice made for one row of a VerseList. "Share" sends the book, chapter, verse
 * number, verse text and app link through the share chooser. Any other choice shows a toast and
 * saves the verse with FavouriteVerseSaveTask. All values are read from the VerseList arrays at
 * the stored position.
 */
package com.lannorix.bible;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.j;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

class VerseListShareChoiceListener implements j {

    final VerseListClickListener parent;
    final int position;

    VerseListShareChoiceListener(VerseListClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void a(c dialog, View view, int which, CharSequence text) {

        if (text.equals("Share")){

            String url = "\nhttp://bible-app.example/share";
            // Example: book "John", chapter 3 and verse 16 produce "John 3 : 16 - ", followed by
            // the verse text, a newline and the link.
            String chosenVerses = parent.verses.bookNames[ position ] +" "+parent.verses.chapters[ position ]+" : "+parent.verses.verseNumbers[ position ]+" - "+parent.verses.verseTexts[ position ]+url;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, chosenVerses);
            sendIntent.setType("text/plain");
            parent.shareHelper.context.startActivity(Intent.createChooser(sendIntent, "Share With it"));

        }else {
            Context context = parent.shareHelper.context;
            Toast.makeText(context, parent.verses.bookNames[ position ] +" "+parent.verses.chapters[ position ]+" : "+parent.verses.verseNumbers[ position ]+" Added to Favourite Verses", Toast.LENGTH_SHORT).show();
            // Unlike VerseShareChoiceListener, this takes the verse number from verseNumbers
            // rather than computing it from the position.
            FavouriteVerseSaveTask favouriteVerseSaveTask = new FavouriteVerseSaveTask(context, "BIBLE_WORDS",parent.verses.bookNames[ position ],parent.verses.chapters[ position ],parent.verses.verseNumbers[ position ],parent.verses.verseTexts[ position ],0,"FAVOURTIEVERSES");
            favouriteVerseSaveTask.execute();
        }

    }
}
