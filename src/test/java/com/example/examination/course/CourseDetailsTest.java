/*
 * Exercises CourseDetailsActivity for a signed-in user. open builds the screen for an ExamGroupID
 * and waits until the course name matches, so each test starts once the server has answered. icon
 * and collected read the favourite state from both sides: the drawable resource shown on screen
 * and the number of matching rows in the server's collections table. Tests cover the full detail
 * screen for the unbought course 3, reloading after another course opens, and handouts asking to
 * buy.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.PayMethodActivity;
import com.example.examination.activity.home.TeacherListActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A course's intro, schedule, teachers, favourite, share and WeChat assistant; locked lessons. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {
    /**
     * Holds the screen built by the latest open call; after a second call it points to the second
     * screen.
     */
    private CourseDetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
    }

    private ActivityController<CourseDetailsActivity> open(String groupId, String name) {
        // The cover extra is left empty, so only the server's details fill the screen.
        Intent intent = new Intent().putExtra("ExamGroupID", groupId).putExtra("cover", "");
        ActivityController<CourseDetailsActivity> c = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        activity = c.get();
        // The matching name means the detail request has returned.
        StubBackend.waitFor(() -> name.equals(((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString()));
        return c;
    }

    @Test
    public void detailsShowIntroScheduleTeachersAndTheLockedLessonAsksToBuy() throws Exception {
        open("3", "省考行测冲刺班");
        // Waits for the favourite icon, which the taps below need to be visible.
        StubBackend.waitFor(() -> activity.findViewById(R.id.img_collection).getVisibility() == View.VISIBLE);
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("高频考点串讲"));
        // The buy bar shows because the signed-in user has not bought course 3.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_layout).getVisibility());

        // Favourite on, then off: the server's record follows.
        int before = collected();
        activity.findViewById(R.id.img_collection).performClick();
        // With before = 0 the first tap must leave one record and the collect icon; with before =
        // 1 it must leave none and the unselected icon. The second tap below reverses this.
        StubBackend.waitFor(() -> collected() == 1 - before && icon() == (before == 0 ? R.mipmap.icon_collect : R.mipmap.icon_un_select));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);   // the icon ignores a second tap within a second
        activity.findViewById(R.id.img_collection).performClick();
        StubBackend.waitFor(() -> collected() == before && icon() == (before == 1 ? R.mipmap.icon_collect : R.mipmap.icon_un_select));

        // WeChat assistant.
        activity.findViewById(R.id.ll_zx).performClick();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog must contain the expected assistant text.
        assertNotNull(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "gk_helper_2023"));

        // Share panel.
        activity.findViewById(R.id.ll_share).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // Teachers.
        activity.findViewById(R.id.fl_avatar).performClick();
        Intent teachers = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherListActivity.class.getName(), teachers.getComponent().getClassName());

        // Schedule tab: open the first chapter and tap a lesson of the unbought course.
        Ui.text(activity.findViewById(R.id.tabLayout), "课程表").performClick();
        RecyclerView schedule = activity.findViewById(R.id.rv_list);
        // Row 0 is the first chapter; once it is opened, row 1 is its first lesson.
        Ui.row(schedule, 0).performClick();
        Ui.row(schedule, 1).performClick();
        // Confirming the buy prompt for the locked lesson leads to payment.
        Ui.tapInDialog("确定");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        // The price travels as a string extra.
        assertEquals("299", pay.getStringExtra("OrderPrice"));
    }

    private int icon() {
        // getCreatedFromResId gives the resource the drawable came from, so it can be compared
        // with the mipmap ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.img_collection)).getDrawable()).getCreatedFromResId();
    }

    private static int collected() {
        int n = 0;
        for (JsonElement e : StubBackend.server().table("collections")) {
            JsonObject c = e.getAsJsonObject();
            // Counts only examgroup favourites for SourceID 3, the course under test; every other
            // row is ignored.
            if ("examgroup".equals(c.get("SourceType").getAsString()) && c.get("SourceID").getAsInt() == 3) n++;
        }
        return n;
    }

    @Test
    public void aCourseShownAgainAfterAnotherReloadsItsOwnDetails() {
        ActivityController<CourseDetailsActivity> first = open("3", "省考行测冲刺班");
        open("1", "国考行测系统班");
        TextView name = first.get().findViewById(R.id.tv_course_name);
        // Clearing the name means only a fresh load can fill it again.
        name.setText("");
        // Resuming the first screen after the second one opened must reload course 3 and not show
        // course 1.
        first.pause().resume();
        StubBackend.waitFor(() -> name.length() > 0);
        assertEquals("省考行测冲刺班", name.getText().toString());
    }

    @Test
    public void handoutsOfAnUnboughtCourseAskToBuyInstead() {
        open("3", "省考行测冲刺班");
        activity.findViewById(R.id.ll_jy).performClick();
        // Handouts of an unbought course bring up a buy prompt instead of opening.
        assertNotNull(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先购买该课程"));
        Ui.tapInDialog("取消");
        // Cancelling the prompt starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
