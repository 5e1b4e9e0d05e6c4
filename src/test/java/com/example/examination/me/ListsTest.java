/*
 * Drives the Me tab's coupon, help and recently browsed lists under Robolectric against the
 * StubBackend server. Each screen is built from the Intent that tapping its Me tab row starts,
 * which also checks the row's routing. The lists fill asynchronously, so every test waits through
 * MeTest.row until the adapter holds enough rows before reading or clicking them. Beyond what the
 * rows show, the tests check the Intents that rows start and that a rejected token ends in logout
 * and the login screen.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.me.CouponListActivity;
import com.example.examination.activity.me.HelpListActivity;
import com.example.examination.activity.me.RecentlyBrowseListActivity;
import com.example.examination.activity.me.WebDetailsActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Coupons, help articles and recently browsed courses: the Me tab's read-only lists. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        // The server starts before every test so each activity's requests have somewhere to go;
        // the return value is not used here.
        StubBackend.server();
    }

    @Test
    public void myCouponsArePagedIn() throws Exception {
        StubBackend.signIn();
        // Building from the Intent the Me tab row starts checks that the row opens this activity,
        // not just that the list renders.
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class,
                MeTest.tapInMeTab(R.id.llCouponList)).setup().get();
        RecyclerView list = screen.findViewById(R.id.content_recycler_view);
        // Waits for three rows, then measures and lays the list out at 1080 by 4000 so view
        // holders exist; without the layout, findViewHolderForAdapterPosition would give null.
        MeTest.row(list, 3, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("新人立减券", MeTest.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("20元", MeTest.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_type));
        // Position 2 is the third coupon, checked for its status label rather than its title.
        assertEquals("已过期", MeTest.text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_coupon_status));
    }

    @Test
    public void anExpiredSessionLogsOutAndAsksForLoginAgain() throws Exception {
        StubBackend.signIn();
        Intent open = MeTest.tapInMeTab(R.id.llCouponList);
        // The token is replaced after the tap but before the activity starts, so the coupon
        // screen's own request is sent with it.
        UserInfoManager.setToken("expired");
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class, open).setup().get();
        // A cleared token shows the app logged out on the reply before the test looks for the
        // login screen.
        StubBackend.waitFor(() -> UserInfoManager.getToken().isEmpty());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void helpArticlesOpenInTheDetailsPage() throws Exception {
        StubBackend.signIn();
        HelpListActivity screen = Robolectric.buildActivity(HelpListActivity.class,
                MeTest.tapInMeTab(R.id.llHelp)).setup().get();
        RecyclerView list = screen.findViewById(R.id.content_recycler_view);
        // Clicking row 0 of two should open the article in WebDetailsActivity, with its source id
        // and title passed as extras.
        MeTest.row(list, 2, 0).performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9", details.getStringExtra("SourceID"));
        assertEquals("帮助详情", details.getStringExtra("Title"));
        // Building WebDetailsActivity from the captured Intent checks that the Title extra reaches
        // the toolbar.
        WebDetailsActivity page = Robolectric.buildActivity(WebDetailsActivity.class, details).setup().get();
        assertEquals("帮助详情", MeTest.text(page.getWindow().getDecorView(), R.id.toolbarTitle));
    }

    @Test
    public void recentlyBrowsedShowsTheCourseTheUserOpened() throws Exception {
        // A fresh account means the browse table holds only the visit made in this test for this
        // user.
        MeTest.signInNewUser();
        Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "2")).setup();
        // The visit is recorded asynchronously. The match includes the comma after the id so that,
        // for example, id 12 does not match a row for id 123.
        StubBackend.waitFor(() -> StubBackend.server().table("browse").toString()
                .contains("\"UserID\":" + UserInfoManager.getUserID() + ","));

        RecentlyBrowseListActivity screen = Robolectric.buildActivity(RecentlyBrowseListActivity.class,
                MeTest.tapInMeTab(R.id.llRecentlyBrowse)).setup().get();
        RecyclerView list = screen.findViewById(R.id.content_recycler_view);
        // Exactly one row is expected because the new user opened a single course; clicking it
        // must reopen that course by its ExamGroupID.
        MeTest.row(list, 1, 0).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("ExamGroupID"));
        assertNotNull(MeTest.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
    }
}
