/*
 * Static helpers run raw SQL on the historyList table to read, clear and record search keys. Reads
 * come newest first, and each key is stored only once.
 */
package com.example.examination.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DBHelper {
    /**
     * 使用游标查询数据库
     */
    public static Cursor getHistoryList(SQLiteDatabase database) {
        return database.rawQuery("select * from historyList order by id desc" , null);
    }

    /**
     * 清楚历史记录
     */
    public static void clearHistoryList(SQLiteDatabase database) {
        database.execSQL("delete from historyList");
    }

    public static void insertHistory(SQLiteDatabase database , String searchKey) {
        //去重
        String deleteDuplicateRemoval = "delete from historyList where searchKey in (?)";
        String insert = "insert into historyList(searchKey)values(?)";

        // Deleting any row with the same key before inserting moves a repeated search to a new,
        // highest id instead of adding a duplicate.
        database.execSQL(deleteDuplicateRemoval , new Object[]{searchKey});
        database.execSQL(insert , new Object[]{searchKey});
    }

}
