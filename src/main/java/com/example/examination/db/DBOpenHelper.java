/*
 * Creates the app's SQLite database on first open, building a download task table keyed by id and
 * the search history table that DBHelper reads and writes.
 */
package com.example.examination.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "examination.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file on open to choose between
     * onCreate and onUpgrade.
     */
    public static final int DATABASE_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String downloadSql = "CREATE TABLE IF NOT EXISTS tasksmanger"
                + String.format("(%s INTEGER PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR )",
                "id",
                "name",
                "url",
                "path"
        );
        db.execSQL(downloadSql);
        //历史记录
        String historySql = "CREATE TABLE historyList(id INTEGER PRIMARY KEY AUTOINCREMENT,searchKey VARCHAR)";
        // AUTOINCREMENT ids only grow, so DBHelper's order by id desc lists searches newest first.
        db.execSQL(historySql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
