/*
 * Adds one event to the device calendar as a chain of asynchronous provider calls, where each call
 * is started from the callback of the one before it. The Event built in addCalendarEvent travels
 * as the cookie of every query and insert. The token tells onInsertComplete which step has just
 * finished. The singleton itself holds only the pending setData values and the listener, and that
 * listener is shared by every chain still running. A result reaches complete as false as soon as a
 * step returns no cursor or no uri, and as true after the last insert of the chain.
 */
package com.example.examination.utils;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.example.examination.R;

import java.util.TimeZone;

/**
 * 添加提醒事件到系统日历（CalendarContract）
 * Use: setData(...), addCalendarEvent(...), then setOnCalendarQueryComplete(...). The provider is
 * reached on a worker thread and the result comes back on the calling (main) thread, so the
 * listener set right after addCalendarEvent gets it. Needs READ_CALENDAR / WRITE_CALENDAR: without
 * them the calendar query fails and the result is false.
 * Steps: the first writable calendar (a local one is created when there is none) → the event →
 * its reminder (when asked for).
 */
public class CalendarUtil {
    /**
     * Step tags passed to startQuery and startInsert and handed back in the callbacks. Only the
     * insert tokens are switched on, since there is a single query step.
     */
    private static final int TOKEN_QUERY_CALENDAR = 1;
    private static final int TOKEN_INSERT_CALENDAR = 2;
    private static final int TOKEN_INSERT_EVENT = 3;
    private static final int TOKEN_INSERT_REMINDER = 4;

    /**
     * Created on first use and shared, so the staged data and the listener are shared by every
     * caller.
     */
    private static CalendarUtil sInstance;

    /**
     * Staging values for the next addCalendarEvent. time is the start in epoch milliseconds and is
     * also used as the event's end.
     */
    private String title;
    private String description;
    private long time;
    /**
     * Read when a chain finishes, not when it starts, so replacing it redirects the results of
     * chains already running.
     */
    private OnCalendarQueryComplete onCalendarQueryComplete;

    public static CalendarUtil getInstance() {
        if (sInstance == null) {
            synchronized (CalendarUtil.class) {
                sInstance = new CalendarUtil();
            }
        }
        return sInstance;
    }

    /**
     * @param title       事件标题
     * @param description 事件描述
     * @param time        开始时间（毫秒）
     */
    public void setData(String title, String description, long time) {
        this.title = title;
        this.description = description;
        this.time = time;
    }

    /**
     * 添加事件（使用 setData 的数据）
     *
     * @param isRemind 是否在开始时间提醒
     */
    public void addCalendarEvent(Activity activity, boolean isRemind) {
        // The data is copied now, so a following setData for another event doesn't change this one.
        Event event = new Event(title, description, time, isRemind, activity.getString(R.string.app_name));
        // Matches calendars whose access level is contributor or higher, that is, ones events may
        // be added to. Only _ID is projected, and with no sort order the first row the provider
        // returns is the one used.
        new CalendarHandler(activity.getContentResolver()).startQuery(TOKEN_QUERY_CALENDAR, event,
                CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
    }

    public void setOnCalendarQueryComplete(OnCalendarQueryComplete onCalendarQueryComplete) {
        this.onCalendarQueryComplete = onCalendarQueryComplete;
    }

    /**
     * The result is dropped when no listener has been set.
     */
    private void complete(boolean success) {
        if (onCalendarQueryComplete != null) {
            onCalendarQueryComplete.onQueryComplete(success);
        }
    }

    public interface OnCalendarQueryComplete {
        void onQueryComplete(boolean success);
    }

    /**
     * Snapshot of one request, carried through every step so that chains running at the same time
     * keep their own data.
     */
    private static class Event {
        final String title;
        final String description;
        final long time;
        final boolean isRemind;
        /**
         * The app name, used both as the local account name and as the name of any calendar
         * created for it.
         */
        final String accountName;

        Event(String title, String description, long time, boolean isRemind, String accountName) {
            this.title = title;
            this.description = description;
            this.time = time;
            this.isRemind = isRemind;
            this.accountName = accountName;
        }
    }

    /**
     * Non-static so its callbacks can reach complete. A new handler is made per request, and its
     * callbacks arrive on the thread that created it.
     */
    private class CalendarHandler extends AsyncQueryHandler {

        CalendarHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            Event event = (Event) cookie;
            // No cursor means the query itself failed, so the chain ends here with false.
            if (cursor == null) {
                complete(false);
                return;
            }
            try {
                // Column 0 is _ID, the only projected column.
                if (cursor.moveToFirst()) {
                    insertEvent(event, cursor.getLong(0));
                } else {
                    insertLocalCalendar(event);
                }
            } finally {
                // Closed in finally so the cursor is released even if starting the next step
                // throws.
                cursor.close();
            }
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            Event event = (Event) cookie;
            // A null uri means the provider did not insert the row, and the chain stops whichever
            // step this was.
            if (uri == null) {
                complete(false);
                return;
            }
            switch (token) {
                case TOKEN_INSERT_CALENDAR:
                    // The new calendar's id is taken from the last path segment of the returned
                    // uri.
                    insertEvent(event, ContentUris.parseId(uri));
                    break;
                case TOKEN_INSERT_EVENT:
                    if (event.isRemind) {
                        ContentValues values = new ContentValues();
                        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
                        // 0 minutes makes the alert fire at the event's start time itself.
                        values.put(CalendarContract.Reminders.MINUTES, 0);
                        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        startInsert(TOKEN_INSERT_REMINDER, event, CalendarContract.Reminders.CONTENT_URI, values);
                    } else {
                        complete(true);
                    }
                    break;
                case TOKEN_INSERT_REMINDER:
                    complete(true);
                    break;
                default:
                    break;
            }
        }

        /**
         * DTEND equals DTSTART, so the event has zero length at the given instant. The time zone
         * is the device default at the moment of the insert.
         */
        private void insertEvent(Event event, long calendarId) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.title);
            values.put(CalendarContract.Events.DESCRIPTION, event.description);
            values.put(CalendarContract.Events.DTSTART, event.time);
            values.put(CalendarContract.Events.DTEND, event.time);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, event.isRemind ? 1 : 0);
            startInsert(TOKEN_INSERT_EVENT, event, CalendarContract.Events.CONTENT_URI, values);
        }

        /**
         * 没有可写的日历时新建一个本地日历
         */
        private void insertLocalCalendar(Event event) {
            // A calendar can only be inserted by acting as a sync adapter for its account, so the
            // uri carries that flag together with the same account name and local type as the
            // values.
            Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, event.accountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    .build();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Calendars.NAME, event.accountName);
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, event.accountName);
            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, event.accountName);
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, event.accountName);
            values.put(CalendarContract.Calendars.VISIBLE, 1);
            values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            // Owner access is above contributor, so later queries find this calendar instead of
            // creating another one.
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
            startInsert(TOKEN_INSERT_CALENDAR, event, uri, values);
        }
    }
}
