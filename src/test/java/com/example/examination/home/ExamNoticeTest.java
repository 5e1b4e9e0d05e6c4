/*
 * Covers two notice screens against the backend. ExamNoticeActivity lists notices per area tab and
 * starts the web screen or the text screen depending on the notice; offline, it must offer a retry
 * and end a pull-to-refresh. ExaminationActivity lists news per area, with a reminder button that
 * writes an event and a reminder into the device calendar. FakeCalendar takes CalendarContract's
 * authority and keeps inserts in static lists. The empty DeviceAsyncQueryHandler shadow replaces
 * Robolectric's own, so the real class answers later on the main thread. The last test checks that
 * picking an area after scrolling loads from the first page.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.AsyncQueryHandler;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.home.ExamNoticeActivity;
import com.example.examination.activity.home.ExaminationActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Exam notices by area (ExamNoticeActivity) and examination news with a calendar reminder (ExaminationActivity). */
@RunWith(RobolectricTestRunner.class)
public class ExamNoticeTest {

    /** The device calendar (CalendarContract) as a test-side provider: one writable calendar, events and reminders kept. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Static so the test can read what was inserted without a handle on the provider instance.
         */
        static final List<ContentValues> events = new ArrayList<>();
        static final List<ContentValues> reminders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Cleared on each provider creation, so every setupContentProvider starts with no
            // events or reminders.
            events.clear();
            reminders.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any query, whatever its URI or selection, finds one calendar with _ID 7.
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            c.addRow(new Object[]{7L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Paths starting with /reminders go to reminders and all others to events. The
            // returned id is the list size after adding, so the first event gives .../1.
            List<ContentValues> table = uri.getPath().startsWith("/reminders") ? reminders : events;
            table.add(values);
            return ContentUris.withAppendedId(uri, table.size());
        }

        @Override
        public String getType(Uri uri) {
            // The type is not needed by the tests; null is returned.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Robolectric's own AsyncQueryHandler shadow answers inside the start call; on a device the answer comes later on
     * the main thread (CalendarUtil's callers set their listener after starting). With this shadow the real class works.
     */
    @Implements(AsyncQueryHandler.class)
    public static class DeviceAsyncQueryHandler {
    }

    @Before
    public void setUp() throws Exception {
        // Every test here starts with the backend up and a user signed in.
        StubBackend.server();
        StubBackend.signIn();
    }

    @Test
    public void noticesAreListedByAreaAndOpen() {
        ExamNoticeActivity notice = Robolectric.buildActivity(ExamNoticeActivity.class).setup().get();
        RecyclerView list = notice.findViewById(R.id.rv_list);
        // The first tab, 全国, has two notices.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);   // 全国
        Ui.row(list, 0).performClick();
        Intent url = shadowOf(notice).getNextStartedActivity();
        assertEquals(UniversalWebViewActivity.class.getName(), url.getComponent().getClassName());
        assertEquals("1", url.getStringExtra("SourceID"));
        // The first notice is a url article, so it opens the web screen with flag 1.
        assertEquals(1, url.getIntExtra("flag", 0));

        SlidingTabLayout tabs = notice.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();   // 北京
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Ui.row(list, 0).performClick();
        Intent txt = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), txt.getComponent().getClassName());
        // The 北京 notice is a text article whose body travels in ConsultationDesc.
        assertTrue(txt.getStringExtra("ConsultationDesc").contains("北京市"));
        assertEquals("3", txt.getStringExtra("SourceID"));
    }

    @Test
    public void withoutNetworkAreasCanBeAskedForAgainAndARefreshEnds() {
        // Offline from the start, so the area request fails and the loading layout shows its retry
        // text.
        StubBackend.network(false);
        ExamNoticeActivity notice = Robolectric.buildActivity(ExamNoticeActivity.class).setup().get();
        TextView retry = Ui.text(notice.findViewById(R.id.loadingLayout), "暂无数据，点击重试");
        assertNotNull(retry);
        StubBackend.network(true);
        ((View) retry.getParent()).performClick();
        RecyclerView list = notice.findViewById(R.id.rv_list);
        StubBackend.waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 2);

        StubBackend.network(false);
        SmartRefreshLayout refresh = notice.findViewById(R.id.swipe_refresh_layout);
        // Offline refresh must add a toast and return the layout to RefreshState.None, so the
        // spinner does not stay.
        int toasts = ShadowToast.shownToastCount();
        refresh.autoRefresh();
        StubBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts && refresh.getState() == RefreshState.None);
    }

    @Test
    @Config(shadows = DeviceAsyncQueryHandler.class)
    public void registrationReminderGoesIntoTheCalendar() {
        // The fake provider is registered under the calendar authority, and both calendar
        // permissions are granted up front so no request prompt is shown.
        Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ExaminationActivity news = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.content_recycler_view);
        RecyclerView areas = news.findViewById(R.id.city_recycler_view);
        // Three areas and two news items load before any tap.
        StubBackend.waitFor(() -> areas.getAdapter().getItemCount() == 3 && list.getAdapter().getItemCount() == 2);

        // 国考公告: registration opens tomorrow -> event 10 minutes before, with its reminder
        Ui.row(list, 0).findViewById(R.id.warn_layout).performClick();
        // The dialog marks that the calendar write has finished, so the lists can be checked after
        // it.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, FakeCalendar.events.size());
        ContentValues event = FakeCalendar.events.get(0);
        assertEquals("2024年度国家公务员考试公告发布", event.getAsString(CalendarContract.Events.TITLE));
        long start = TimeUtil.getTimestamp(StubBackend.server().table("articles").get(0).getAsJsonObject().get("Tx_StartDate").getAsString());
        // The event starts 10 minutes before registration opens: 10 × 60 × 1000 = 600,000 ms
        // earlier, so an opening at 09:00 gives 08:50.
        assertEquals(start - 10 * 60 * 1000, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1, FakeCalendar.reminders.size());

        // registration already open: told so, nothing added
        Ui.row(list, 1).findViewById(R.id.warn_layout).performClick();
        // Registration has already opened for this item, so only a toast shows and the event count
        // stays at 1.
        assertEquals("已经开始报名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FakeCalendar.events.size());

        // another area
        Ui.row(areas, 1).performClick();
        // The second area has one item, a text article that opens WebDetailsActivity.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Ui.row(list, 0).performClick();
        assertEquals(WebDetailsActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void areaChosenAfterScrollingStartsAgainFromItsFirstPage() {
        ExaminationActivity news = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.content_recycler_view);
        RecyclerView areas = news.findViewById(R.id.city_recycler_view);
        StubBackend.waitFor(() -> areas.getAdapter().getItemCount() == 3 && list.getAdapter().getItemCount() == 2);
        // Laying out to the last row first makes the list's end visible before dragging.
        Ui.row(list, 1);
        Ui.drag(list, 700, 100);   // at the end: asks for page 2, which is empty
        // waitFor is used as a half-second wall-clock pause, giving the page-2 request time to
        // answer.
        long until = System.currentTimeMillis() + 500;
        StubBackend.waitFor(() -> System.currentTimeMillis() > until);
        Ui.row(areas, 2).performClick();   // 广东
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list must hold 广东's first page only, not rows carried over from the page count of
        // the area before.
        assertNotNull(Ui.text(Ui.row(list, 0), "广东省考报名入口开放"));
    }
}
