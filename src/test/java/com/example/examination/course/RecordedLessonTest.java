/*
 * Follows a bought course into a recorded lesson, plays 125 seconds, leaves, and checks that the
 * position reaches the backend and that the next visit offers to resume there. ShadowMediaPlayer
 * gets media info for the lesson URL so the player can prepare. A create listener captures the
 * shadow of the first visit's player so its released state can be checked. The backend is only
 * reached through BackgroundService, whose start intent is taken from the application and run by
 * hand because Robolectric does not start services. savedPosition reads the stored position, and
 * playButton finds the player's play icon in the view tree.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.SampleVideo;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.NewChildCourseDetailActivity;
import com.example.examination.service.BackgroundService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** A recorded lesson of a bought course reports where it was left, and the next visit resumes there. */
@RunWith(RobolectricTestRunner.class)
public class RecordedLessonTest {

    @Test
    public void positionIsReportedAndTheNextVisitResumesFromIt() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        // The course must count as bought before the details load, or the schedule would not open
        // lessons.
        StubBackend.server().grantCourse("1", "1");
        String url = "http://127.0.0.1:" + StubBackend.server().port() + "/files/lesson12.mp4";
        // Media info is registered under this exact URL string, port included: 1_800_000 ms is a
        // 30-minute duration, and 0 means no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1_800_000, 0));

        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "1").putExtra("cover", "")).setup().get();
        // Waits for both the purchase flag and the schedule rows, since the tab below needs the
        // rows to exist.
        StubBackend.waitFor(() -> CourseDetailsActivity.mIsBuy
                && ((RecyclerView) details.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        Ui.text(details.findViewById(R.id.tabLayout), "课程表").performClick();
        RecyclerView schedule = details.findViewById(R.id.rv_list);
        // Opening the first chapter adds its lessons to the list, so row 2 only exists after this
        // tap.
        Ui.row(schedule, 0).performClick();                   // 第一章 常识判断
        Ui.row(schedule, 2).performClick();                   // 科技常识专项
        Intent lesson = shadowOf(details).getNextStartedActivity();
        assertEquals(NewChildCourseDetailActivity.class.getName(), lesson.getComponent().getClassName());

        // First visit: nothing saved yet, so no prompt; play 125 s and leave, which frees the player.
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        // A lambda can only write to an effectively final variable, hence the one-slot array
        // holding the captured shadow.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> played[0] = shadow);
        ActivityController<NewChildCourseDetailActivity> first = Robolectric.buildActivity(NewChildCourseDetailActivity.class, lesson).setup();
        // The content view being shown means the lesson has loaded; with no position saved yet, no
        // resume dialog may appear.
        StubBackend.waitFor(() -> first.get().findViewById(R.id.web_content).isShown());
        assertNull(ShadowDialog.getLatestDialog());
        SampleVideo player = first.get().findViewById(R.id.player);
        playButton(player).performClick();
        // Advances Robolectric's clock by 125 s, which moves the shadow player's position to
        // 125,000 ms.
        ShadowLooper.idleMainLooper(125, TimeUnit.SECONDS);
        first.get().findViewById(R.id.back).performClick();
        // Leaving starts BackgroundService with the report; the next started service is read from
        // the application's shadow.
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), report.getComponent().getClassName());
        // Runs the service by hand: create, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(BackgroundService.class, report).create().startCommand(0, 1);
        // The backend stores seconds, so 125 s of play should arrive as RecordTime 125.
        StubBackend.waitFor(() -> savedPosition("12") == 125);
        first.pause().stop().destroy();
        // Destroying the screen must release the player; a released shadow player is in State.END.
        assertEquals(ShadowMediaPlayer.State.END, played[0].getState());

        // Next visit: asked to resume, and playback starts there.
        NewChildCourseDetailActivity second = Robolectric.buildActivity(NewChildCourseDetailActivity.class, lesson).setup().get();
        // With a position saved, the second visit shows a resume dialog once the saved record
        // comes back.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // 125 s is shown as minutes and seconds: 2 × 60 + 5 gives 2分5秒.
        assertNotNull(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2分5秒"));
        Ui.tapInDialog("确定");
        // One more second of clock after confirming. Playback should start at 125,000 ms, so the
        // position lands near 126,000; the check allows 125,000 to just under 127,000.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long at = ((SampleVideo) second.findViewById(R.id.player)).getCurrentPositionWhenPlaying();
        assertTrue("at " + at, at >= 125_000 && at < 127_000);
    }

    /**
     * Returns the first playLog row for this exam and user 1. It returns -1 when there is none,
     * which never equals 125, so the wait above keeps polling.
     */
    private static double savedPosition(String examId) {
        for (JsonElement e : StubBackend.server().table("playLog")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("ExamID").getAsString().equals(examId) && l.get("UserID").getAsString().equals("1")) {
                return l.get("RecordTime").getAsDouble();
            }
        }
        return -1;
    }

    /** The player's centre play button. */
    private static View playButton(View v) {
        // Matches by the drawable's source resource, read through its shadow, and searches
        // depth-first, returning the first match or null.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == android.R.drawable.ic_media_play) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = playButton(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
