/*
 * Robolectric tests of a live lesson in a bought course, its free preview without purchase, and
 * its customer-service chat. setUp signs in, grants course 1, registers the lesson's stream with
 * the shadow media player, opens the course's schedule, taps the chapter and then the lesson, and
 * keeps the intent that opens the lesson screen. Each test builds ChildCourseDetailsActivity from
 * that intent, sometimes after changing its extras first. playFor advances the main looper's clock
 * and reads how far the video has played. The chat test sends two messages, then checks that the
 * messages list shows one conversation that reopens with both messages.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.App;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.ChildCourseDetailsActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.me.MyMessageActivity;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/**
 * A live lesson of a bought course plays on and takes comments; without the purchase the free preview ends.
 * The lesson's chat button opens the customer-service chat, which My messages then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {
    /**
     * The lesson screen's intent from setUp; a test may add extras to it before building the
     * activity.
     */
    private Intent live;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        StubBackend.server().grantCourse("1", "1");
        // The live stream the lesson plays (lesson 13: live now, 300 s free preview).
        String url = "http://127.0.0.1:" + StubBackend.server().port() + "/files/live13.m3u8";
        // One hour, well past the 400 s the tests play, so any earlier stop comes from the preview
        // limit and not from the end of the stream.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));

        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "1").putExtra("cover", "")).setup().get();
        // The schedule must have rows before its tab and rows are tapped.
        StubBackend.waitFor(() -> CourseDetailsActivity.mIsBuy
                && ((RecyclerView) details.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        Ui.text(details.findViewById(R.id.tabLayout), "课程表").performClick();
        RecyclerView schedule = details.findViewById(R.id.rv_list);
        Ui.row(schedule, 1).performClick();                   // 第二章 数量关系
        Ui.row(schedule, 2).performClick();                   // 数量关系直播课
        // The lesson screen is only requested here; each test builds it.
        live = shadowOf(details).getNextStartedActivity();
        assertEquals(ChildCourseDetailsActivity.class.getName(), live.getComponent().getClassName());
    }

    /**
     * Advancing the paused main looper moves the clock the shadow player runs on; the position in
     * ms is cut to whole seconds, so 399,500 ms gives 399.
     */
    private static long playFor(ChildCourseDetailsActivity activity, int seconds) {
        PLVideoTextureView video = activity.findViewById(R.id.VideoView);
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return video.getCurrentPosition() / 1000;
    }

    @Test
    public void boughtLivePlaysOnAndTakesComments() {
        ChildCourseDetailsActivity activity = Robolectric.buildActivity(ChildCourseDetailsActivity.class, live).setup().get();
        // A lower bound of 399 rather than 400 allows for truncation and for the time the player
        // takes to start.
        assertTrue(playFor(activity, 400) >= 399);

        activity.findViewById(R.id.private_letter_ll).performClick();
        // Tapping the comment button shows the input box.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_layout).getVisibility());
        activity.findViewById(R.id.comment_send).performClick();
        // Sending while empty only gives this toast; the wait below then shows the text sent next.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.comment_txt)).setText("老师讲得好");
        activity.findViewById(R.id.comment_send).performClick();
        RecyclerView comments = activity.findViewById(R.id.comment_recycler_view);
        // Polled until the first comment row shows the text just sent.
        StubBackend.waitFor(() -> comments.getAdapter().getItemCount() > 0
                && Ui.text(Ui.row(comments, 0), "老师讲得好") != null);
        // The input is cleared once the comment is posted.
        assertEquals("", ((TextView) activity.findViewById(R.id.comment_txt)).getText().toString());
    }

    @Test
    public void withoutThePurchaseTheFreePreviewStopsAtItsLength() {
        // With the extra false, the screen plays only the free preview.
        live.putExtra("isBuy", false);
        ChildCourseDetailsActivity activity = Robolectric.buildActivity(ChildCourseDetailsActivity.class, live).setup().get();
        long at = playFor(activity, 400);
        // The preview is 300 s long; the window up to 302 allows for the step size of the clock.
        assertTrue("stopped at " + at, at >= 300 && at < 302);
        assertFalse(((PLVideoTextureView) activity.findViewById(R.id.VideoView)).isPlaying());
        assertEquals("试看结束，请购买后继续观看", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the root itself when it is an EditText, otherwise the first
     * one among its descendants, or null if there is none.
     */
    private static EditText field(View root) {
        if (root instanceof EditText) return (EditText) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void chatWithTheServiceIsListedInMyMessagesAndOpensAgain() {
        App.initChatClient();                                 // as WelcomeActivity does once the terms are agreed
        ChildCourseDetailsActivity activity = Robolectric.buildActivity(ChildCourseDetailsActivity.class, live).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;  // the permission request on start
        activity.findViewById(R.id.iv_message).performClick();
        // The chat may be started after asynchronous work, so this polls with peek, which leaves
        // the intent in place for the read below.
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chatIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        // The service number passed in the intent is also shown on the chat screen.
        String service = chatIntent.getStringExtra("im_service_number");
        assertNotNull(Ui.text(chat.getWindow().getDecorView(), service));
        for (String message : new String[]{"课程讲义在哪里下载", "谢谢"}) {
            // Both messages go through the same input and send button, so they belong to one
            // conversation.
            field(chat.getWindow().getDecorView()).setText(message);
            Ui.text(chat.getWindow().getDecorView(), "发送").performClick();
        }

        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // Lets the messages screen finish loading before its list is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = messages.findViewById(R.id.rv_conversation);
        // One row for both messages, since they went to the same service number.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Ui.row(list, 0);
        assertNotNull(Ui.text(row, service));
        row.performClick();
        // Reopening from the list brings back both earlier messages.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        assertNotNull(Ui.text(again.getWindow().getDecorView(), "课程讲义在哪里下载"));
        assertNotNull(Ui.text(again.getWindow().getDecorView(), "谢谢"));
    }
}
