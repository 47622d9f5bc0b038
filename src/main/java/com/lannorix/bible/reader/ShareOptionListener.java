package com.lannorix.bible.reader;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.j;
import com.lannorix.bible.tasks.FavouriteVerseSaveTask;

/**
 * Handles the item picked in the share/favourite dialog.
 */
class ShareOptionListener implements j {
    final VerseClickListener parent;
    final int verse;
    ShareOptionListener(VerseClickListener parent,int position){
        this.parent = parent;
        verse = position;
    }
    @Override
    public void a(c dialog, View itemView, int which, CharSequence text) {
        //checks the option clicked
        if(text.equals("Share")){
//creates message
            String message = parent.book + " " + parent.chapter + " : " + verse + " - " + parent.verses.verseTexts[verse] + "\n" + "http://app.example/share";
            //creates share intent and sets Type to text/plain
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");
            //puts the message to the intent
            sendIntent.putExtra(Intent.EXTRA_TEXT,message);
            //get users installed apps with share capabilities
            parent.owner.context.startActivity(Intent.createChooser(sendIntent,"Share With it"));
        }else{
            //saves it as a fav verse
            Toast.makeText(parent.owner.context,parent.book + " " + parent.chapter + " : " + verse + " Added to Favourite Verses",Toast.LENGTH_SHORT).show();
            // Position is passed as the verse number and 0 as the check value. The toast above
            // appears before this save runs.
            new FavouriteVerseSaveTask(parent.owner.context,"BIBLE_WORDS",parent.book,parent.chapter,verse,parent.verses.verseTexts[verse],0,"FAVOURTIEVERSES").execute();
        }
    }
}
