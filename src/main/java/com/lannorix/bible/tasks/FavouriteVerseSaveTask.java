/*
 * Performs one FavouritesWriter write on a background thread, chosen by the action string. The
 * six-argument constructor serves chapter updates and stores its int in verse. The eight-argument
 * one stores the verse number in verseNumber and its check value in verse, so writeFavouriteVerse
 * receives both. An action matching no case does nothing.
 */
package com.lannorix.bible.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.lannorix.bible.data.FavouritesWriter;

public class FavouriteVerseSaveTask extends AsyncTask<Void,Void,Void> {
    Context context;
    String table;
    String book;
    int chapter;
    String action;
    String verseText;
    int verse;
    int verseNumber;

    public FavouriteVerseSaveTask(Context context,String table,String book,int chapter,int verse,String action){

        this.context = context;
        this.table = table;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.action = action;
    }
    public FavouriteVerseSaveTask(Context context,String table,String book,int chapter,int verse,String verseString,int check,String action){

        this.context = context;
        this.table = table;
        this.book = book;
        this.chapter = chapter;
        this.verse = check;
        this.action = action;
        this.verseNumber = verse;
        this.verseText = verseString;
    }

    @Override
    protected Void doInBackground(Void... params) {
        FavouritesWriter fw = new FavouritesWriter(context);
        // Action strings must match these labels exactly, including the spelling FAVOURTIEVERSES
        // used by callers; a null action throws.
        switch(action){
            case "UPDATEREADCHAPTERS":
                fw.writeReadChapters(table,book,chapter,verse);
                break;
            case "FAVOURTIEVERSES":
                fw.writeFavouriteVerse(table,book,chapter,verseNumber,verseText,verse);
                break;
            case "UPDATEFAVCHAPTERS":
                fw.writeFavouriteChapter(table,book,chapter,verse);

        }
        return null;
    }



}
