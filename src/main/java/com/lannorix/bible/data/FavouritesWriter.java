/*
 * Updates the flag and note columns of the same bundled database that BibleDataLoader reads,
 * opening a writable handle for each call and closing it afterwards. Chapter writes all go through
 * updateChapter, which matches rows by book name and chapter number, while verse writes match by
 * book, chapter and verse number or by _ID. A note saved here is what loadChapterNote and
 * loadNotes read back.
 */
package com.lannorix.bible.data;

import android.content.ContentValues;
import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Writes the read flags, favourites and notes. For every check argument, 0 sets the flag and 1
 * clears it.
 */
public class FavouritesWriter extends SQLiteAssetHelper {

    public FavouritesWriter(Context context) {
        super(context, "FULLBIBLE.rdb", null, 5);
    }

    public void writeReadChapters(String table, String book, int chapter, int check) {
        ContentValues values = new ContentValues();
        // Any check other than 0 clears the flag, not only 1; for example check 0 stores READ_FLG
        // 1.
        values.put("READ_FLG", check == 0 ? 1 : 0);
        updateChapter(table, values, book, chapter);
    }

    public void writeFavouriteChapter(String table, String book, int chapter, int check) {
        ContentValues values = new ContentValues();
        values.put("FAV_FLG", check == 0 ? 1 : 0);
        updateChapter(table, values, book, chapter);
    }

    /**
     * The verse is found by book, chapter and number, so text is not needed to find it.
     */
    public void writeFavouriteVerse(String table, String book, int chapter, int verse, String text, int check) {
        ContentValues values = new ContentValues();
        values.put("FAV_FLG", check == 0 ? 1 : 0);
        getWritableDatabase().update(table, values, "SAINT_NM = ? AND CHPTER_NUM = ? AND VERSE_NUM = ?",
                new String[]{book, String.valueOf(chapter), String.valueOf(verse)});
        close();
    }

    public void saveNote(String table, String book, int chapter, String note) {
        ContentValues values = new ContentValues();
        // A null note is stored as NULL, which loadChapterNote reports as "" and loadNotes skips.
        values.put("NOTE_TXT", note);
        updateChapter(table, values, book, chapter);
    }

    // key is the verse's row id (_ID).
    public void updateVerse(String table, String key, int check) {
        ContentValues values = new ContentValues();
        values.put("FAV_FLG", check == 0 ? 1 : 0);
        // When no row has this _ID nothing changes, and the row count that update returns goes
        // unused.
        getWritableDatabase().update(table, values, "_ID = ?", new String[]{key});
        close();
    }

    private void updateChapter(String table, ContentValues values, String book, int chapter) {
        getWritableDatabase().update(table, values, "SAINT_NM = ? AND CHPTER_NUM = ?",
                new String[]{book, String.valueOf(chapter)});
        close();
    }
}
