/*
 * Robolectric tests of what a bought course's downloads leave on the device. setUp signs in,
 * grants course 2, fakes storage and permissions, opens the course details screen, then downloads
 * one handout and all of the course's videos through DownloadService. It waits until all three
 * files are non-empty. One test browses the handout folders, opens the PDF and deletes the folder
 * in manage mode. The other opens the cached videos, plays one, enters and leaves fullscreen, and
 * checks that closing the screen releases the player.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.examination.CourseNoteActivity;
import com.example.examination.PdfJyDirActivity;
import com.example.examination.PdfJyListActivity;
import com.example.examination.R;
import com.example.examination.SampleVideo;
import com.example.examination.StubBackend;
import com.example.examination.activity.DownloadListActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.PdfViewActivity;
import com.example.examination.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** What a bought course's downloads leave on the device: folders, a handout, a video; deleting a folder. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    /**
     * The course title, used both as the folder name in saved paths and as the text on the folder
     * row.
     */
    private static final String COURSE = "国考申论精讲";
    private Application app;
    private CourseDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        StubBackend.server().grantCourse("1", "2");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Arguments are path, total, free and available blocks, so the storage check sees room for
        // the files.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "2").putExtra("cover", "")).setup().get();
        StubBackend.waitFor(() -> CourseDetailsActivity.mIsBuy
                && ((TextView) details.findViewById(R.id.tv_course_name)).getText().length() > 0);

        // Downloaded first: one handout and all videos of the course.
        details.findViewById(R.id.ll_jy).performClick();
        CourseNoteActivity notes = Robolectric.buildActivity(CourseNoteActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        Ui.row(notes.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_download).performClick();
        // One service is built with no intent; runDownloads feeds it each request, so its state
        // persists across both batches.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        runDownloads(service);
        details.findViewById(R.id.ll_hc).performClick();
        // The download-all dialog appears asynchronously, so the test waits until it is showing
        // before tapping confirm.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.tapInDialog("确定");
        runDownloads(service);
        // Consuming the progress screen's intent leaves the queue empty, so later reads of started
        // activities see only new ones.
        shadowOf(details).getNextStartedActivity();           // the progress screen
        // Only the files are awaited here; the progress screen is never built.
        StubBackend.waitFor(() -> saved("pdf", "lesson21.pdf").length() > 0
                && saved("video", "lesson21.mp4").length() > 0 && saved("video", "lesson22.mp4").length() > 0);
    }

    /** Hands the service the requests the app sent, one at a time (see StubBackend.downloadsSettled). */
    private void runDownloads(ServiceController<DownloadService> service) {
        Intent request;
        // The loop ends when no request is left, and each one settles before the next is started,
        // so downloads never overlap.
        while ((request = shadowOf(app).getNextStartedService()) != null) {
            service.withIntent(request).startCommand(0, 1);
            StubBackend.waitFor(StubBackend::downloadsSettled);
        }
    }

    private static File saved(String kind, String name) {
        // The path has the same shape as in DownloadsTest, with this course's folder.
        return new File(PathUtils.getInternalAppDataPath() + "/zkzx/" + kind + "/" + COURSE + "/" + name);
    }

    @Test
    public void handoutFolderOpensAPdfAndCanBeDeleted() {
        DownloadListActivity hub = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        hub.findViewById(R.id.ll_note).performClick();
        Intent toDirs = shadowOf(hub).getNextStartedActivity();
        PdfJyDirActivity dirs = Robolectric.buildActivity(PdfJyDirActivity.class, toDirs).setup().get();
        RecyclerView folders = dirs.findViewById(R.id.rv_list);
        // One folder, since only this course was downloaded.
        assertEquals(1, folders.getAdapter().getItemCount());
        assertNotNull(Ui.text(Ui.row(folders, 0), COURSE));
        Ui.row(folders, 0).performClick();

        PdfJyListActivity files = Robolectric.buildActivity(PdfJyListActivity.class, shadowOf(dirs).getNextStartedActivity()).setup().get();
        RecyclerView list = files.findViewById(R.id.rv_list);
        // The folder holds the single handout downloaded in setUp.
        assertEquals(1, list.getAdapter().getItemCount());
        Ui.row(list, 0).performClick();
        Intent toPdf = shadowOf(files).getNextStartedActivity();
        // The row passes the saved file's path in the "path" extra.
        assertEquals(saved("pdf", "lesson21.pdf").getPath(), toPdf.getStringExtra("path"));
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, toPdf).setup().get();
        // The viewer stays open, so it accepted the file it was given.
        assertFalse(pdf.isFinishing());

        // Manage: select the folder and delete it.
        dirs.findViewById(R.id.tv_manager).performClick();
        // Manager mode shows the bottom bar that holds the delete button.
        assertEquals(View.VISIBLE, dirs.findViewById(R.id.fl_bottom).getVisibility());
        Ui.row(folders, 0).performClick();
        dirs.findViewById(R.id.tv_delete).performClick();
        // The folder row goes away asynchronously; the file on disk is removed with it.
        StubBackend.waitFor(() -> folders.getAdapter().getItemCount() == 0);
        assertFalse(saved("pdf", "lesson21.pdf").exists());
    }

    @Test
    public void cachedCourseOpensItsVideosAndPlaysOne() {
        // A one-element array lets the listener lambda record the last shadow player created.
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> played[0] = shadow);
        // The saved video is registered as a 600,000 ms (ten-minute) source with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved("video", "lesson21.mp4").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);     // the cache button ignores a second tap within a second
        details.findViewById(R.id.ll_hc).performClick();
        // With the videos already saved, the cache button now opens the saved list instead of the
        // download dialog.
        StubBackend.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent toList = shadowOf(details).getNextStartedActivity();
        assertEquals(PdfJyListActivity.class.getName(), toList.getComponent().getClassName());
        ActivityController<PdfJyListActivity> files = Robolectric.buildActivity(PdfJyListActivity.class, toList).setup();
        RecyclerView list = files.get().findViewById(R.id.rv_list);
        // Two rows, one for each video saved in setUp.
        assertEquals(2, list.getAdapter().getItemCount());
        Ui.row(list, 0).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SampleVideo player = files.get().findViewById(R.id.player);
        assertTrue(player.isShown());
        // Five seconds of clock give at least 4000 ms of play, leaving a second for start-up.
        assertTrue(player.getCurrentPositionWhenPlaying() >= 4000);

        // Back in fullscreen returns to the player, and leaving releases it.
        ViewGroup content = files.get().findViewById(android.R.id.content);
        // The content view's child count shows whether the fullscreen view has been added on top.
        int children = content.getChildCount();
        player.getFullscreenButton().performClick();
        assertEquals(children + 1, content.getChildCount());
        files.get().onBackPressed();
        assertEquals(children, content.getChildCount());
        assertTrue(player.isShown());
        // Taking the screen down to destroy must release the player, which leaves the shadow in
        // state END.
        files.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, played[0].getState());
    }
}
