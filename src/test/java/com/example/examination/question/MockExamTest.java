/*
 * Robolectric tests of the real-paper flow. Both tests start from the province list, wait for its
 * 国家 row to load and open that row's paper list. One test takes a timed exam through Practice,
 * advances the main looper's clock to run the countdown, pauses and resumes it, and checks the
 * score screen after the time runs out. The other starts the download service from the paper list,
 * runs the service directly and checks that the saved PDF appears in the downloads hub's folder
 * list. Each test starts the stub server and signs in first, and closes its question screens
 * afterwards.
 */
package com.example.examination.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.PathUtils;
import com.example.examination.PdfJyDirActivity;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.DownloadListActivity;
import com.example.examination.activity.questions.QuestionsActivity;
import com.example.examination.activity.questions.QuestionsTrueAnswerActivity;
import com.example.examination.activity.questions.RealQuestionsListActivity;
import com.example.examination.activity.questions.TestPaperListActivity;
import com.example.examination.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

/** A timed mock exam on a real paper, and downloading the paper's PDF, from the province list. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    @After
    public void tearDown() {
        // Question screens left open would keep receiving broadcasts in the next test, so they are
        // destroyed after every test.
        Practice.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // The stub server must be running before signIn talks to it.
        StubBackend.server();
        StubBackend.signIn();
    }

    /** 国家 → its paper list. */
    private TestPaperListActivity papers() {
        // setup() takes the activity through create, start and resume, so its first load request
        // has already been made when this returns.
        RealQuestionsListActivity provinces = Robolectric.buildActivity(RealQuestionsListActivity.class).setup().get();
        View root = provinces.getWindow().getDecorView();
        // The province list loads asynchronously, so this keeps draining the main looper until the
        // 国家 row is visible.
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(root, "国家");
        });
        // The 国家 row also shows its paper count, which the stub data makes one set.
        assertTrue(Ui.shows(root, "1套"));
        Ui.tapRow(root, "国家");
        // Tapping the row only records the start request. The test then builds the paper list
        // itself from the intent that was recorded.
        TestPaperListActivity list = Robolectric.buildActivity(TestPaperListActivity.class, Practice.next(provinces)).setup().get();
        Ui.idle();
        return list;
    }

    /**
     * Advancing the main looper's clock runs every message that falls due within d. This makes the
     * exam's one-second ticks happen without real waiting.
     */
    private static void clock(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * Turns an "mm:ss" label into seconds, e.g. "29:00" gives 29 * 60 + 0 = 1740. A label without
     * a colon fails with an ArrayIndexOutOfBoundsException.
     */
    private static int seconds(TextView time) {
        String[] mmss = time.getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    @Test
    public void examCountsDownHandsInAtZeroAndShowsTheScore() {
        TestPaperListActivity list = papers();
        Ui.tapRow(list.getWindow().getDecorView(), "2023年国家公务员考试行测真题（节选）");
        Intent exam = Practice.next(list);
        // Tapping a paper opens the question screen in real-paper mode.
        assertEquals(QuestionsActivity.REAL_QUESTIONS, exam.getIntExtra("questionsType", -1));
        Practice p = new Practice(exam);
        // The paper on the stub server has seven questions.
        assertEquals(7, p.count());
        // an exam shows no answer: a right choice just moves on, and is recorded
        int first = p.model().getQuestionsID();
        p.answer(true);
        assertEquals(first, shadowOf(p.activity).getNextStartedService().getIntExtra("QuestionsID", 0));
        assertEquals(1, p.current());
        // Picks a letter other than the correct one, B if the answer is A and A otherwise. The
        // test expects a wrong answer to move on in the same way.
        p.tapOption("A".equals(p.model().getQuestionstAnswer()) ? "B" : "A");
        assertEquals(2, p.current());
        TextView time = p.activity.findViewById(R.id.tvTime);
        clock(Duration.ofMinutes(1));
        // One minute after the start the label should read about 29:00, within one second either
        // way, which points to a 30-minute limit.
        int left = seconds(time);
        assertTrue(left <= 29 * 60 + 1 && left >= 29 * 60 - 1);

        // pause screen: the clock stops until 继续
        Ui.tap(p.activity.findViewById(R.id.ivSwitch));
        // The pause cover is a PopupWindow, found as the newest popup the application shadow has
        // seen.
        PopupWindow cover = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(cover.isShowing());
        clock(Duration.ofMinutes(2));
        // While the cover is showing, two minutes of looper time leave the label unchanged.
        assertEquals(left, seconds(time));
        Ui.tap(cover.getContentView().findViewById(R.id.btn_wait_continue));
        assertFalse(cover.isShowing());
        clock(Duration.ofSeconds(10));
        // After 继续, ten seconds take exactly ten seconds off the label.
        assertEquals(left - 10, seconds(time));

        // the timer counts its own one-second ticks, which lag the wall clock a little
        clock(Duration.ofMinutes(32));
        // Thirty-two minutes is more than the roughly 29 minutes left, so the exam must have
        // handed itself in. If it has not, the failure message shows the label and the current
        // position.
        assertTrue(time.getText() + " " + p.current(), p.activity.isFinishing());
        Intent result = Practice.next(p.activity);
        assertEquals(QuestionsTrueAnswerActivity.class.getName(), result.getComponent().getClassName());
        QuestionsTrueAnswerActivity score = Robolectric.buildActivity(QuestionsTrueAnswerActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, score.findViewById(R.id.ll_score).getVisibility());
        // Only the first question was answered right, and the score screen shows "1分".
        assertEquals("1分", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void paperPdfIsDownloadedAndListedInTheDownloads() {
        Application app = ApplicationProvider.getApplicationContext();
        // The storage permission is granted first so that tapping download goes on to start the
        // service.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestPaperListActivity list = papers();
        Ui.tap(list.findViewById(R.id.tv_download));
        Intent service = shadowOf(list).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The download request carries type 3 and the province name as its target folder.
        assertEquals(3, service.getIntExtra("type", 0));
        assertEquals("国家", service.getStringExtra("dir"));
        // The same tap also opens the downloads hub, recorded after the service start.
        Intent downloads = Practice.next(list);
        assertEquals(DownloadListActivity.class.getName(), downloads.getComponent().getClassName());

        // the service saves the paper where the downloads hub's 真题 folder list reads it
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        // Runs onStartCommand with the recorded intent, flags 0 and start id 1, in the same way
        // the system would deliver it.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The path the service is expected to write to, under the app's internal data folder.
        File paper = new File(PathUtils.getInternalAppDataPath() + "/zkzx/zt/国家/paper1.pdf");
        // The download finishes off the main thread, so the test polls until the file has content.
        StubBackend.waitFor(() -> paper.length() > 0);
        DownloadListActivity hub = Robolectric.buildActivity(DownloadListActivity.class, downloads).setup().get();
        Ui.tap(hub.findViewById(R.id.ll_paper));
        // Opening the 真题 entry leads to the folder list, which must list the 国家 folder.
        PdfJyDirActivity folders = Robolectric.buildActivity(PdfJyDirActivity.class, Practice.next(hub)).setup().get();
        StubBackend.waitFor(() -> {
            Ui.idle();
            return Ui.shows(folders.getWindow().getDecorView(), "国家");
        });
    }
}
