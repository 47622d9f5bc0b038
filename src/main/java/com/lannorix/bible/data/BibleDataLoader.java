/*
 * Runs read-only queries against the bundled Bible database through SQLiteAssetHelper and packs
 * each result into the VerseList fields its callers read. Each query method opens the database,
 * walks a cursor into arrays sized by getCount() or into growing lists, then closes the cursor and
 * the helper, so the calls are independent and can come in any order. Flags are stored as
 * integers, where 1 means set, and loadChapters turns them into labels, colours and typefaces for
 * the chapter rows. Callers pass the table name to every query except loadReadLog.
 */
package com.lannorix.bible.data;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;

import com.lannorix.bible.R;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Reads books, chapters, verses, notes and favourites. Each method returns a new VerseList and
 * closes the database when done. Rows come back in Bible order (_ID order).
 */
public class BibleDataLoader extends SQLiteAssetHelper {
    Context context;

    public BibleDataLoader(Context context) {
        // The name must match the database file shipped in the assets, and the number is the
        // schema version SQLiteAssetHelper compares with the installed copy.
        super(context, "FULLBIBLE.rdb", null, 5);
        this.context = context;
    }

    /**
     * Opening the database once copies it from the assets on first run.
     */
    public void prepareDatabase() {
        getReadableDatabase();
        close();
    }

    public VerseList loadBooks(String table, String testament) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT SAINT_NM FROM " + table
                + " WHERE TESTAMENT = ? ORDER BY _ID", new String[]{testament});
        // Sizing by getCount() lets the loop index fill the array directly; when no book matches
        // the testament the array is empty, not null.
        result.books = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            result.books[i] = c.getString(0);
        }
        c.close();
        close();
        return result;
    }

    /**
     * Fills the chapter rows: button labels name what a tap does ("Read" on an unread chapter,
     * "Favourite" on a non-favourite). A read chapter is grey italic, others black regular, and a
     * favourite is green. n is not used.
     */
    public VerseList loadChapters(String table, String book, int n) {
        VerseList result = new VerseList();
        // Both typefaces are loaded from the assets on every call and shared by all rows of the
        // result.
        Typeface italic = Typeface.createFromAsset(context.getAssets(), "Roboto-Italic.ttf");
        Typeface regular = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        Cursor c = getReadableDatabase().rawQuery("SELECT CHPTER_NUM, READ_FLG, FAV_FLG FROM " + table
                + " WHERE SAINT_NM = ? ORDER BY _ID", new String[]{book});
        result.chapters = new int[c.getCount()];
        result.readStatus = new String[c.getCount()];
        result.favouriteStatus = new String[c.getCount()];
        result.chapterColors = new int[c.getCount()];
        result.chapterTypefaces = new Typeface[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            // Only a stored 1 counts as set; any other integer counts as clear.
            boolean read = c.getInt(1) == 1;
            boolean favourite = c.getInt(2) == 1;
            result.chapters[i] = c.getInt(0);
            // Example: READ_FLG 1 and FAV_FLG 0 give "Unread", "Favourite", grey #757575 and the
            // italic typeface.
            result.readStatus[i] = read ? "Unread" : "Read";
            result.favouriteStatus[i] = favourite ? "Unfavourite" : "Favourite";
            // The favourite colour wins over the read grey, but the typeface below follows only
            // the read flag, so a read favourite is green italic.
            if (favourite) {
                result.chapterColors[i] = context.getResources().getColor(R.color.green);
            } else {
                result.chapterColors[i] = Color.parseColor(read ? "#757575" : "#000000");
            }
            result.chapterTypefaces[i] = read ? italic : regular;
        }
        c.close();
        close();
        return result;
    }

    // Verse 1 is at index 0.
    public VerseList loadVerses(String table, String book, int chapter) {
        VerseList result = new VerseList();
        // Ordering by VERSE_NUM rather than _ID makes the array follow verse numbers; the chapter
        // is bound as text.
        Cursor c = getReadableDatabase().rawQuery("SELECT VERSUS_TXT FROM " + table
                + " WHERE SAINT_NM = ? AND CHPTER_NUM = ? ORDER BY VERSE_NUM",
                new String[]{book, String.valueOf(chapter)});
        result.verseTexts = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            result.verseTexts[i] = c.getString(0);
        }
        c.close();
        close();
        return result;
    }

    public VerseList search(String table, String query) {
        VerseList result = new VerseList();
        // Wrapping the query in % matches it anywhere in the verse, so an empty query matches
        // every verse, and a % or _ in the query acts as a LIKE wildcard. SQLite's LIKE ignores
        // case only for ASCII letters.
        Cursor c = getReadableDatabase().rawQuery("SELECT SAINT_NM, CHPTER_NUM, VERSE_NUM, VERSUS_TXT FROM "
                + table + " WHERE VERSUS_TXT LIKE ? ORDER BY _ID", new String[]{"%" + query + "%"});
        result.bookNames = new String[c.getCount()];
        result.chapters = new int[c.getCount()];
        result.verseNumbers = new int[c.getCount()];
        result.verseTexts = new String[c.getCount()];
        // All four arrays share index i, so one hit is read as book, chapter and verse number plus
        // its text.
        for (int i = 0; c.moveToNext(); i++) {
            result.bookNames[i] = c.getString(0);
            result.chapters[i] = c.getInt(1);
            result.verseNumbers[i] = c.getInt(2);
            result.verseTexts[i] = c.getString(3);
        }
        c.close();
        close();
        return result;
    }

    // notes holds the chapter's note first, or "" when it has none.
    public VerseList loadChapterNote(String table, String book, int chapter) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT NOTE_TXT FROM " + table
                + " WHERE SAINT_NM = ? AND CHPTER_NUM = ?", new String[]{book, String.valueOf(chapter)});
        // With no ORDER BY only the first matching row is read; a missing row and a NULL note both
        // give "", so notes.get(0) always exists.
        if (c.moveToFirst() && !c.isNull(0)) {
            result.notes.add(c.getString(0));
        } else {
            result.notes.add("");
        }
        c.close();
        close();
        return result;
    }

    // chapters holds the book's chapter numbers; n is not used.
    public VerseList loadBookView(String table, String book, int n) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT CHPTER_NUM FROM " + table
                + " WHERE SAINT_NM = ? ORDER BY _ID", new String[]{book});
        result.chapters = new int[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            result.chapters[i] = c.getInt(0);
        }
        c.close();
        close();
        return result;
    }

    // The chapters that have a non-empty note.
    public VerseList loadNotes(String table) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT SAINT_NM, CHPTER_NUM, NOTE_TXT FROM " + table
                + " WHERE NOTE_TXT <> '' ORDER BY _ID", null);
        // The three lists grow in step, so index i of noteBooks, noteChapters and notes describes
        // one chapter.
        while (c.moveToNext()) {
            result.noteBooks.add(c.getString(0));
            result.noteChapters.add(c.getInt(1));
            result.notes.add(c.getString(2));
        }
        c.close();
        close();
        return result;
    }

    // One entry per read chapter, e.g. "Genesis : 1".
    public VerseList loadReadLog() {
        VerseList result = new VerseList();
        // Reads CHAPT_VIEW whatever the caller wants, unlike the other queries, which take the
        // table as an argument.
        Cursor c = getReadableDatabase().rawQuery("SELECT SAINT_NM, CHPTER_NUM FROM CHAPT_VIEW"
                + " WHERE READ_FLG = 1 ORDER BY _ID", null);
        result.books = new String[c.getCount()];
        result.chapters = new int[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            result.books[i] = c.getString(0);
            result.chapters[i] = c.getInt(1);
            result.entries.add(result.books[i] + " : " + result.chapters[i]);
        }
        c.close();
        close();
        return result;
    }

    // The favourite chapters: texts like "Genesis : 1", keys the book.
    public VerseList readChapters(String table) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT SAINT_NM, CHPTER_NUM FROM " + table
                + " WHERE FAV_FLG = 1 ORDER BY _ID", null);
        while (c.moveToNext()) {
            result.texts.add(c.getString(0) + " : " + c.getInt(1));
            // The key is only the book name, so the chapter number must come from
            // favouriteChapters at the same index.
            result.keys.add(c.getString(0));
            result.favouriteChapters.add(c.getInt(1));
        }
        c.close();
        close();
        return result;
    }

    // The favourite verses: texts like "Genesis 1 : 3 - <verse>", keys the row id.
    public VerseList readVerses(String table) {
        VerseList result = new VerseList();
        Cursor c = getReadableDatabase().rawQuery("SELECT _ID, SAINT_NM, CHPTER_NUM, VERSE_NUM, VERSUS_TXT FROM "
                + table + " WHERE FAV_FLG = 1 ORDER BY _ID", null);
        while (c.moveToNext()) {
            result.texts.add(c.getString(1) + " " + c.getInt(2) + " : " + c.getInt(3) + " - " + c.getString(4));
            // The _ID is read as text so it fits the String key that FavouritesWriter.updateVerse
            // matches against _ID.
            result.keys.add(c.getString(0));
            result.favouriteBooks.add(c.getString(1));
            result.favouriteChapters.add(c.getInt(2));
            result.favouriteVerses.add(c.getInt(3));
        }
        c.close();
        close();
        return result;
    }
}
