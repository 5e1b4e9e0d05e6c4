/*
 * Grants a course to a new user directly on the server, opens the order list from the Me tab, and
 * follows an order into EvaluateActivity. openRating taps the row's rate button and builds the
 * rating screen from the Intent that the tap starts. One test checks that a rating lands in the
 * evals table and that the row itself opens the course. The other checks that an empty comment is
 * refused and the rating screen stays open.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.me.EvaluateActivity;
import com.example.examination.activity.me.OrderListActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders, rating a bought course (OrderListActivity → EvaluateActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private OrderListActivity orders;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        MeTest.signInNewUser();
        // Granting course 1 gives the new user exactly one order, so row 0 is known in advance.
        StubBackend.server().grantCourse(UserInfoManager.getUserID(), "1");
        orders = Robolectric.buildActivity(OrderListActivity.class, MeTest.tapInMeTab(R.id.llOrderList)).setup().get();
        list = orders.findViewById(R.id.content_recycler_view);
    }

    private EvaluateActivity openRating() {
        // The rate button inside the row is clicked, not the row, because the row opens course
        // details instead.
        MeTest.row(list, 1, 0).findViewById(R.id.tv_evaluate).performClick();
        Intent rate = shadowOf(orders).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
        return Robolectric.buildActivity(EvaluateActivity.class, rate).setup().get();
    }

    @Test
    public void aBoughtCourseIsRatedAndOpened() {
        assertEquals("国考行测系统班", MeTest.text(MeTest.row(list, 1, 0), R.id.tv_title));
        EvaluateActivity rate = openRating();
        ((EditText) rate.findViewById(R.id.tv_content)).setText("讲得很清楚");
        ((RatingBar) rate.findViewById(R.id.rb_score)).setRating(4);
        rate.findViewById(R.id.btn_commit).performClick();
        // The rating screen finishing marks that the server accepted the rating.
        StubBackend.waitFor(rate::isFinishing);
        String evals = StubBackend.server().table("evals").toString();
        // The rating bar yields a float, so Score is matched as 4.0; the table text serves as the
        // failure message.
        assertTrue(evals, evals.contains("\"EvalDesc\":\"讲得很清楚\",\"Score\":4.0"));

        MeTest.row(list, 1, 0).performClick();
        Intent course = shadowOf(orders).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("ExamGroupID"));
    }

    @Test
    public void anEmptyRatingIsRefused() {
        EvaluateActivity rate = openRating();
        rate.findViewById(R.id.btn_commit).performClick();
        MeTest.idle();
        assertEquals("请输入评价内容", MeTest.toast());
        // The screen must stay open so the user can still enter a comment.
        assertTrue(!rate.isFinishing());
    }
}
