/*
 * Robolectric tests of downloading material from a bought course through the app's DownloadService
 * and through FileDownloader. setUp signs in, grants course 1, fakes free storage and permissions,
 * opens that course's details screen, and waits until the purchase flag and the course name have
 * loaded. download takes the next service request the app sent, runs it on a DownloadService
 * controller and waits until StubBackend reports the downloads settled. saved builds the path
 * under which a file is expected. The three tests cover a handout from the notes list, the
 * download-all dialog with its progress screen, and one lesson's video followed through the
 * unfinished list, the finished list, a re-download and a delete.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.examination.CourseNoteActivity;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.LoadingActivity;
import com.example.examination.activity.home.ChildCourseDetailsActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.me.FileDownloadListActivity;
import com.example.examination.activity.me.MyOffLineCourseActivity;
import com.example.examination.manager.download.TasksManager;
import com.example.examination.service.DownloadService;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Downloads of a bought course: a lecture handout, all of its videos, one lesson's video. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The application whose shadow records the service intents and permissions.
     */
    private Application app;
    /**
     * The course details screen opened in setUp; each test starts from it.
     */
    private CourseDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        StubBackend.server().grantCourse("1", "1");
        app = RuntimeEnvironment.getApplication();
        // The device has room for the files.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        // Granted up front so storage permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "1").putExtra("cover", "")).setup().get();
        // Waiting on the purchase flag and the filled course name means the details requests have
        // both answered before any test taps a button.
        StubBackend.waitFor(() -> CourseDetailsActivity.mIsBuy
                && ((TextView) details.findViewById(R.id.tv_course_name)).getText().length() > 0);
    }

    /** Runs the download service on the request the app sent, until its files are settled. */
    private ServiceController<DownloadService> download(ServiceController<DownloadService> service) {
        // getNextStartedService removes the intent it returns, so successive calls handle the
        // app's requests in the order they were sent.
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), request.getComponent().getClassName());
        // Only the first call builds and creates the service; later calls reuse it, so its state
        // carries across requests as in a running service that gets several start commands.
        if (service == null) service = Robolectric.buildService(DownloadService.class, request).create();
        // Flags 0 and start id 1; the intent is attached first, so the command reads this request.
        service.withIntent(request).startCommand(0, 1);
        StubBackend.waitFor(StubBackend::downloadsSettled);
        return service;
    }

    private static File saved(String kind, String name) {
        // Files are expected under the app's internal data path, then "zkzx", then the kind ("pdf"
        // or "video"), then the course title folder, then the file name.
        return new File(PathUtils.getInternalAppDataPath() + "/zkzx/" + kind + "/国考行测系统班/" + name);
    }

    @Test
    public void handoutIsDownloadedFromTheNotesList() {
        details.findViewById(R.id.ll_jy).performClick();
        CourseNoteActivity notes = Robolectric.buildActivity(CourseNoteActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = notes.findViewById(R.id.rv_list);
        // Course 1 shows 3 handouts, and the first row's download button is the one tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        Ui.row(list, 0).findViewById(R.id.tv_download).performClick();
        download(null);
        // Polled until the saved handout is non-empty, not merely created.
        StubBackend.waitFor(() -> saved("pdf", "lesson11.pdf").length() > 0);
    }

    @Test
    public void downloadAllSavesEveryVideoAndShowsTheProgress() {
        details.findViewById(R.id.ll_hc).performClick();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "缓存当前所有课程") != null);
        Ui.tapInDialog("确定");
        ServiceController<DownloadService> service = null;
        // Four service requests follow the confirmation, and each is run in turn on the same
        // service instance.
        for (int i = 0; i < 4; i++) service = download(service);
        // After the requests, the app has started the loading screen, which the test builds and
        // waits on until it finishes itself.
        Intent loading = shadowOf(details).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        LoadingActivity screen = Robolectric.buildActivity(LoadingActivity.class, loading).setup().get();
        StubBackend.waitFor(screen::isFinishing);
        assertTrue(saved("video", "lesson11.mp4").length() > 0);
        assertTrue(saved("video", "lesson12.mp4").length() > 0);
    }

    @Test
    public void oneLessonsVideoIsDownloadedAndLeavesTheUnfinishedList() throws InterruptedException {
        String url = "http://127.0.0.1:" + StubBackend.server().port() + "/files/live13.m3u8";
        // Registering the stream lets the shadow player prepare it: 3,600,000 ms is one hour long,
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // FileDownloader's download service, run in this process.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        // Binding to this component now yields the binder created above, so FileDownloader's
        // client talks to its service inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);

        Ui.text(details.findViewById(R.id.tabLayout), "课程表").performClick();
        RecyclerView schedule = details.findViewById(R.id.rv_list);
        // Row 1 is a chapter; tapping it shows its lessons, so row 2 becomes the live lesson.
        Ui.row(schedule, 1).performClick();
        Ui.row(schedule, 2).performClick();                   // 数量关系直播课
        ChildCourseDetailsActivity lesson = Robolectric.buildActivity(ChildCourseDetailsActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The finished-downloads screen is open meanwhile; it hears when a download finishes.
        MyOffLineCourseActivity offline = Robolectric.buildActivity(MyOffLineCourseActivity.class).setup().get();
        RecyclerView finished = offline.findViewById(R.id.content_recycler_view);
        // The finished list starts empty, so the later count of one can only come from this
        // download.
        assertEquals(0, finished.getAdapter().getItemCount());
        FileDownloadListActivity list;
        // Holding the server's monitor keeps the download from finishing while the list screen is
        // built, so the task is still unfinished when its row is read.
        synchronized (StubBackend.server()) {                 // the server holds the file's reply meanwhile
            lesson.findViewById(R.id.iv_download).performClick();
            Intent toList = shadowOf(lesson).getNextStartedActivity();
            assertEquals(FileDownloadListActivity.class.getName(), toList.getComponent().getClassName());
            list = Robolectric.buildActivity(FileDownloadListActivity.class, toList).setup().get();
        }
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The file appears on the download thread; the row stays until the main thread hears the download is done.
        File saving = new File(TasksManager.getImpl().getNoCompletedTasksManagerModel(0).getPath());
        // The download runs on its own thread outside the looper, so this polls the real clock for
        // up to 200 × 50 ms = 10 s.
        for (int i = 0; i < 200 && !saving.exists(); i++) Thread.sleep(50);
        assertTrue(saving.exists());
        // One row is still shown, because completion has not yet reached the main thread.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Done: gone from the unfinished list, and the finished list has heard of it.
        Ui.waitWithClock(() -> rows.getChildCount() == 0 && finished.getChildCount() == 1);
        // Saved under <external storage>/examination/exam/ (the path is fixed when the classes load).
        File video = new File(TasksManager.getImpl().getCompletedTasksManagerModel(0).getPath());
        // The saved file keeps the last segment of the stream URL as its name.
        assertEquals("live13.m3u8", video.getName());
        assertTrue(video.length() > 0);
        assertNotNull(Ui.text(finished.getChildAt(0), "数量关系直播课"));

        // The file is lost: the task is unfinished again, and 开始 fetches it once more.
        assertTrue(video.delete());
        // A fresh list screen is built after the file is deleted, so its rows come from the task
        // state as it now stands.
        FileDownloadListActivity again = Robolectric.buildActivity(FileDownloadListActivity.class).setup().get();
        RecyclerView unfinished = again.findViewById(R.id.recyclerView);
        Ui.waitWithClock(() -> unfinished.getChildCount() == 1);
        TextView action = Ui.row(unfinished, 0).findViewById(R.id.task_action_btn);
        // The action button reads the start string, so tapping it begins the download again rather
        // than pausing it.
        assertEquals(again.getString(R.string.start), action.getText().toString());
        action.performClick();
        Ui.waitWithClock(() -> video.length() > 0 && unfinished.getChildCount() == 0);

        // Manage: tick it and delete it.
        shadowOf(offline).clickMenuItem(R.id.action_form_manage);
        Ui.row(finished, 0).performClick();
        shadowOf(offline).clickMenuItem(R.id.action_form_manage);
        assertEquals(0, finished.getAdapter().getItemCount());
        // Deleting from the finished list removes the file from disk as well.
        assertFalse(video.exists());
    }
}
