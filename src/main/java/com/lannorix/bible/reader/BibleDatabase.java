/*
 * Reads chapters and verses from a SQLite database shipped as an app asset and returns them packed
 * into a VerseList. The constructor opens the database for reading. Each query method fills the
 * instance's single result object and then closes the database, so callers build a new instance
 * for every query. The random-chapter methods pick one row of CHAPT_VIEW, either from all rows or
 * only from rows with READ_FLG = 1, while loadVerses collects the verse texts of one book chapter.
 */
package com.lannorix.bible.reader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.lannorix.bible.data.VerseList;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BibleDatabase extends SQLiteAssetHelper {
    Context context;
    SQLiteDatabase database;
    SQLiteQueryBuilder queryBuilder;
    String[] columns;
    VerseList result = new VerseList();


    public BibleDatabase(Context context){
        //sends a request to open database
        super(context,"FULLBIBLE.rdb",null,5);
        this.context = context;
        database = getReadableDatabase();
       queryBuilder = new SQLiteQueryBuilder();
    }
    public VerseList randomChapter(String table){

        columns = new String[]{"_ID","CHPTER_NUM","SAINT_NM","READ_FLG"};
        // ORDER BY RANDOM() LIMIT 1 returns at most one chapter row, so each array below gets
        // length 0 or 1, and an empty view gives empty arrays.
        String query = "select "+columns[0]+","+columns[1]+","+columns[2]+","+columns[3]+" from CHAPT_VIEW  ORDER BY RANDOM() LIMIT 1";
        Cursor c = database.rawQuery(query, null);

        result.ids = new String[c.getCount()];
        result.chapterNumbers = new int[c.getCount()];
        result.bookNames = new String[c.getCount()];
        result.readFlags = new int[c.getCount()];
        c.moveToFirst();
        while(!c.isAfterLast()){
            result.ids[result.size] = c.getString(c.getColumnIndex(columns[0]));
            result.chapterNumbers[result.size] = c.getInt(c.getColumnIndex(columns[1]));
            result.bookNames[result.size] = c.getString(c.getColumnIndex(columns[2]));
            result.readFlags[result.size] = c.getInt(c.getColumnIndex(columns[3]));
            result.size++;

            c.moveToNext();
        }
        c.close();

        database.close();
        return result;

    }
    public VerseList loadVerses(String table,String bookName,int chapter){
        columns = new String[]{"VERSUS_TXT"};
        queryBuilder.setTables(table);


        String[] values = {bookName};
        // The book name is bound as a ? argument, while the chapter number, an int, is
        // concatenated straight into the selection.
        Cursor c = queryBuilder.query(database,columns,"SAINT_NM = ? And  CHPTER_NUM =" + chapter,values, null, null, null);
       // One extra slot is reserved because index 0 holds the chapter heading and the verse texts
       // follow it in row order; a 31-row chapter gives 32 entries.
       result.verseNumbers = new int[c.getCount()+1];
        result.verseTexts = new String[c.getCount()+1];
        c.moveToFirst();
        // With bookName "John" and chapter 3 the heading is "John : 3".
        result.verseTexts[0] = bookName + " : " + chapter;
        while(!c.isAfterLast()){


            result.verseTexts[result.size + 1] = c.getString(c.getColumnIndex(columns[0]));
            result.size++;

            c.moveToNext();
        }
        c.close();

        database.close();
        return result;
    }
    public VerseList randomReadChapter(){

        columns = new String[]{"_ID","CHPTER_NUM","SAINT_NM","READ_FLG"};


        queryBuilder.setTables("CHAPT_VIEW");
        // Same query as randomChapter but limited to chapters with READ_FLG = 1; when none match,
        // the arrays come back empty, which RandomReadingTask checks before falling back to any
        // chapter.
        String query = "select "+columns[0]+","+columns[1]+","+columns[2]+","+columns[3]+" from CHAPT_VIEW where READ_FLG = 1 ORDER BY RANDOM() LIMIT 1";
        Cursor c = database.rawQuery(query, null);
        result.ids = new String[c.getCount()];
        result.chapterNumbers = new int[c.getCount()];
        result.bookNames = new String[c.getCount()];
        result.readFlags = new int[c.getCount()];
        c.moveToFirst();
        while(!c.isAfterLast()){
            result.ids[result.size] = c.getString(c.getColumnIndex(columns[0]));
            result.chapterNumbers[result.size] = c.getInt(c.getColumnIndex(columns[1]));
            result.bookNames[result.size] = c.getString(c.getColumnIndex(columns[2]));
            result.readFlags[result.size] = c.getInt(c.getColumnIndex(columns[3]));
            result.size++;

            c.moveToNext();
        }
        c.close();

        database.close();
        return result;

    }
}
