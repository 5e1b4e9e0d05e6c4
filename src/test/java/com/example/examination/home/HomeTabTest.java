/*
 * Robolectric tests that drive HomeActivity and NewsListActivity against StubBackend: setUp signs
 * in, and each test builds the screen, waits for its asynchronously loaded content, then clicks
 * and reads the intent the shadow activity recorded. The update tests set the stub's app version
 * before start(), because the version check runs on resume, and tearDown puts the version back so
 * later tests see no update. The banner is tapped through tapBanner, which binds a banner page by
 * hand, and pull-to-refresh is simulated with a drag gesture.
 */
package com.example.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.NewsListActivity;
import com.example.examination.activity.UniversalWebViewActivity;
import com.example.examination.activity.home.ChildCourseDetailsActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.ExamNoticeActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.widget.LimitScrollerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab, the update check on every resume, and the news list from the headline banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Kept so a test can pause and resume the same activity and make it run its resume-time check
     * again.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
    }

    @After
    public void tearDown() {
        // Restores version "1.0.14" with flag 0, the value sameVersionShowsNoDialog relies on to
        // see no dialog, so a changed version cannot leak into the next test.
        StubBackend.server().setAppVersion("1.0.14", 0);
    }

    private void start() {
        // setup() runs create, start and resume, so the first update check is already under way
        // when this returns.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    /**
     * Looked up on each call instead of cached, so a test always reads the list the activity
     * currently shows.
     */
    private RecyclerView courses() {
        return home.findViewById(R.id.rv_list);
    }

    @Test
    public void homeTabLoadsEverythingAndOpensWhatItShows() {
        start();
        // The stub data yields three exam-type rows; the headline, notice and banner waits below
        // cover the other separate loads.
        StubBackend.waitFor(() -> courses().getAdapter().getItemCount() == 3);
        TextBannerView headlines = home.findViewById(R.id.tv_banner);
        StubBackend.waitFor(() -> Ui.text(headlines, "上岸故事：在职备考一年的坚持") != null);
        LimitScrollerView notices = home.findViewById(R.id.limitScrollerView);
        StubBackend.waitFor(() -> Ui.text(notices, "2024年度国家公务员考试公告发布") != null);
        Banner<?, ?> banner = home.findViewById(R.id.convenientBanner);
        // getRealCount counts only the real banners, not the extra looping pages; the four are
        // url, txt, exam and examgroup, in that order.
        StubBackend.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 4);

        // exam type row -> its featured course
        Ui.row(courses(), 0).performClick();
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each click
        // here is matched by exactly one read, in click order.
        Intent course = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("ExamGroupID"));

        // banners: url, txt, exam, examgroup (newest first)
        Intent url = tapBanner(banner, 0);
        assertEquals(UniversalWebViewActivity.class.getName(), url.getComponent().getClassName());
        // Only the path end is compared, so the assertion does not depend on the stub server's
        // base address.
        assertTrue(url.getStringExtra("url").endsWith("/page/1"));
        Intent txt = tapBanner(banner, 1);
        assertEquals(WebDetailsActivity.class.getName(), txt.getComponent().getClassName());
        assertTrue(txt.getStringExtra("ConsultationDesc").contains("备考指南"));
        Intent exam = tapBanner(banner, 2);
        assertEquals(ChildCourseDetailsActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("13", exam.getStringExtra("ExamId"));   // ChildCourseDetailsActivity doesn't read it (reported)
        Intent group = tapBanner(banner, 3);
        assertEquals(CourseDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("1", group.getStringExtra("ExamGroupID"));

        // notices "more" -> ExamNoticeActivity; headline -> NewsListActivity
        home.findViewById(R.id.ll_zk_more).performClick();
        // The intent is taken straight from the queue, so this click must be the only start since
        // the last read.
        assertEquals(ExamNoticeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Ui.text(headlines, "上岸故事：在职备考一年的坚持").performClick();
        assertEquals(NewsListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsListFromTheHeadlineOpensEachStory() {
        start();
        TextBannerView headlines = home.findViewById(R.id.tv_banner);
        StubBackend.waitFor(() -> Ui.text(headlines, "上岸故事：在职备考一年的坚持") != null);
        Ui.text(headlines, "上岸故事：在职备考一年的坚持").performClick();
        // The news list is built from the intent the headline click produced, so it gets whatever
        // extras HomeActivity put there.
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_list);
        // Two stories are expected: row 0 opens as text with SourceID "5", row 1 as a url page
        // ending in "/page/6".
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Ui.row(list, 0).performClick();
        Intent txt = shadowOf(news).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), txt.getComponent().getClassName());
        assertEquals("5", txt.getStringExtra("SourceID"));
        Ui.row(list, 1).performClick();
        Intent url = shadowOf(news).getNextStartedActivity();
        assertEquals(UniversalWebViewActivity.class.getName(), url.getComponent().getClassName());
        assertTrue(url.getStringExtra("url").endsWith("/page/6"));
    }

    @Test
    public void newsListThatFailsToLoadLeavesTheLoadingView() {
        // The network is turned off before the activity is built, so its first load fails.
        StubBackend.network(false);
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        // The refresh layout stays shown when nothing loads, so the screen does not end up blank.
        assertTrue(news.findViewById(R.id.swipeRefreshLayout).isShown());
    }

    /**
     * Clicks a banner page without relying on ViewPager2 laying it out: it creates a holder
     * through the banner's adapter, binds it to the wanted item and clicks its view. The adapter
     * position is one more than realPosition, so realPosition 3, the examgroup banner, binds
     * position 4.
     */
    private Intent tapBanner(Banner<?, ?> banner, int realPosition) {
        BannerAdapter adapter = banner.getAdapter();
        // The ViewPager2's first child is its inner RecyclerView, used here only as the parent for
        // the new holder.
        ViewGroup parent = (ViewGroup) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, realPosition + 1);   // looping banner: adapter position = real + 1
        holder.itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void pullToRefreshReloadsAndFinishes() {
        start();
        StubBackend.waitFor(() -> courses().getAdapter().getItemCount() == 3);
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh_layout);
        ((BaseQuickAdapter<?, ?>) courses().getAdapter()).setNewInstance(new ArrayList<>());
        // Drags 600 px down, from y 100 to 700, far enough to trigger the refresh.
        Ui.drag(refresh, 100, 700);
        // RefreshReleased right after the finger lifts shows the drag passed the trigger distance
        // and the reload has started.
        assertEquals(RefreshState.RefreshReleased, refresh.getState());
        StubBackend.waitFor(() -> courses().getAdapter().getItemCount() == 3);
        // A return to None shows the layout was told the reload finished.
        StubBackend.waitFor(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void withoutNetworkTheHomeTabShowsAndARefreshEnds() {
        StubBackend.network(false);
        start();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh_layout);
        assertTrue(refresh.isShown());
        // The count is taken first, so the toast that the failed refresh shows can be detected as
        // a new one.
        int toasts = ShadowToast.shownToastCount();
        Ui.drag(refresh, 100, 700);
        StubBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts && refresh.getState() == RefreshState.None);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogOnResume() {
        // Flag 0 with a newer version asks for an optional update, so the dialog can be cancelled
        // and keeps its negative button.
        StubBackend.server().setAppVersion("1.0.15", 0);
        start();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/files/examination-1.0.14.apk"));
        dialog.dismiss();
        // every resume checks again
        controller.pause().resume();
        // Waits on the same dialog object, so the activity has to show that instance again after
        // the resume.
        StubBackend.waitFor(dialog::isShowing);
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        // Flag 1 makes the update forced: the dialog cannot be cancelled and its negative button
        // is hidden.
        StubBackend.server().setAppVersion("2.0", 1);
        start();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        start();
        StubBackend.waitFor(() -> courses().getAdapter().getItemCount() == 3);
        controller.pause().resume();
        // The absence of a dialog cannot be waited for as a condition, so the test waits a fixed
        // second of wall time for both checks to answer.
        long until = System.currentTimeMillis() + 1000;   // both replies have come by then
        StubBackend.waitFor(() -> System.currentTimeMillis() > until);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever made or when one exists but is hidden.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
