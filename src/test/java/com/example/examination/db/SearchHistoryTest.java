/*
 * Checks the search history that DBHelper keeps in a database opened through DBOpenHelper: a key
 * inserted again is kept once and moved to the front, and clearing leaves no rows.
 */
package com.example.examination.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search history that SearchActivity keeps in examination.db. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /**
     * Reads searchKey from each row in cursor order; try-with-resources closes the cursor.
     */
    private static List<String> keys(SQLiteDatabase db) {
        List<String> keys = new ArrayList<>();
        try (Cursor c = DBHelper.getHistoryList(db)) {
            while (c.moveToNext()) {
                keys.add(c.getString(c.getColumnIndex("searchKey")));
            }
        }
        return keys;
    }

    @Test
    public void repeatedKeyIsStoredOnceAndComesBackFirst_clearEmptiesIt() {
        SQLiteDatabase db = new DBOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        DBHelper.insertHistory(db, "公务员");
        DBHelper.insertHistory(db, "事业单位");
        DBHelper.insertHistory(db, "公务员");
        // Traced: inserting 公务员, then 事业单位, then 公务员 again gives two rows, with the latest key
        // first.
        assertEquals(List.of("公务员", "事业单位"), keys(db));

        DBHelper.clearHistoryList(db);
        assertEquals(List.of(), keys(db));
    }
}
