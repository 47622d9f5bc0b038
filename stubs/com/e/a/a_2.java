package com.e.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Stand-in for the asset database helper: hands on to SQLiteAssetHelper, which copies
 * assets/databases/&lt;name&gt; to the app's database folder on first open.
 */
public class a_2 extends SQLiteAssetHelper {

    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
