package com.example.examination.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.processor.IHttpFileLenAdapter;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.examination.utils.LogUtils;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Download service started by the action "cn.qd.download" with the extras url, dir and type
 * (1 lecture handouts, 2 course videos, 3 past papers). Each file is saved with Aria under
 * PathUtils.getInternalAppDataPath()/zkzx/{pdf|video|zt}/&lt;dir&gt;/&lt;file name from the url&gt;,
 * the folders that CourseDetailsActivity.cache() and PdfJyDirActivity read.
 * <p>
 * All files asked for since the last batch finished form one batch. After every change the
 * service sends the local broadcast {@link #ACTION_PROGRESS} with the batch totals, and keeps the
 * last one while it runs for a screen that opens later (LoadingActivity). It stops itself once
 * every file of the batch has finished or failed.
 */
public class DownloadService extends Service implements DownloadTaskListener {

    public static final String ACTION_PROGRESS = "cn.qd.download.progress";
    /** Number of files in the batch. */
    public static final String EXTRA_TOTAL = "total";
    /** Files saved completely. */
    public static final String EXTRA_COMPLETED = "completed";
    /** Files that could not be downloaded. */
    public static final String EXTRA_FAILED = "failed";
    /** Progress of the whole batch, 0 to 100. */
    public static final String EXTRA_PERCENT = "percent";
    /** Name of the file that reported last. */
    public static final String EXTRA_NAME = "name";

    private static Intent sLastProgress;

    /** Percent of each file of the batch, keyed by url. */
    private final Map<String, Integer> mPercents = new LinkedHashMap<>();
    private final Set<String> mCompleted = new HashSet<>();
    private final Set<String> mFailed = new HashSet<>();
    private String mLastName = "";
    /** Id of the newest start request, so a stop never drops a request that came in after it. */
    private int mLastStartId;

    /**
     * The last progress broadcast of the running batch, or null when no batch is running.
     */
    public static Intent getLastProgress() {
        return sLastProgress;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service implements DownloadTaskListener, so Aria calls it without generated proxies.
        Aria.download(this).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String dir = intent.getStringExtra("dir");
        int type = intent.getIntExtra("type", 0);
        mLastStartId = startId;

        // A new request after a finished batch starts a new batch.
        if (isBatchFinished()) {
            mPercents.clear();
            mCompleted.clear();
            mFailed.clear();
        }

        String folder = getFolder(type, dir);
        // A lesson without a file (or an unknown type) has nothing to save and is not counted.
        if (!TextUtils.isEmpty(url) && folder != null && !mPercents.containsKey(url)) {
            String fileName = url.substring(url.lastIndexOf("/") < 0 ? 0 : url.lastIndexOf("/") + 1);
            FileUtils.createOrExistsDir(folder);
            mPercents.put(url, 0);
            mLastName = fileName;
            long taskId = Aria.download(this)
                    .load(url)
                    .setFilePath(folder + fileName)
                    .option(new HttpOption().setFileLenAdapter(new FileLenAdapter()))
                    .ignoreFilePathOccupy()
                    // The folder is in the app's own data, which needs no storage permission.
                    .ignoreCheckPermissions()
                    .create();
            if (taskId < 0) {
                LogUtils.d("DownloadService: could not create the task for " + url);
                mFailed.add(url);
            }
        }
        sendProgress();
        return START_NOT_STICKY;
    }

    /**
     * Reads the file length from the reply headers. Aria's own reader looks the headers up with
     * their exact spelling ("Content-Length"), but header names are case-insensitive and some
     * servers send "Content-length"; such a reply would count as a file of unknown length and fail.
     * Aria wants a static class here.
     */
    public static class FileLenAdapter implements IHttpFileLenAdapter {

        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            if (headers == null) return -1;
            String length = getHeader(headers, "Content-Length");
            if (!TextUtils.isEmpty(length)) {
                return Long.parseLong(length.trim());
            }
            // "bytes 0-999/1000" gives 1000.
            String range = getHeader(headers, "Content-Range");
            if (!TextUtils.isEmpty(range) && range.contains("/")) {
                return Long.parseLong(range.substring(range.indexOf("/") + 1).trim());
            }
            return -1;
        }

        private String getHeader(Map<String, List<String>> headers, String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }
    }

    /**
     * For example type 2 and dir "Course A" give &lt;app data&gt;/zkzx/video/Course A/.
     */
    private String getFolder(int type, String dir) {
        String kind;
        if (type == 1) {
            kind = "pdf";
        } else if (type == 2) {
            kind = "video";
        } else if (type == 3) {
            kind = "zt";
        } else {
            return null;
        }
        return PathUtils.getInternalAppDataPath() + File.separator + "zkzx" + File.separator + kind
                + File.separator + dir + File.separator;
    }

    private boolean isBatchFinished() {
        return mCompleted.size() + mFailed.size() >= mPercents.size();
    }

    private void sendProgress() {
        int sum = 0;
        for (Map.Entry<String, Integer> entry : mPercents.entrySet()) {
            sum += mCompleted.contains(entry.getKey()) ? 100 : entry.getValue();
        }
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_TOTAL, mPercents.size());
        intent.putExtra(EXTRA_COMPLETED, mCompleted.size());
        intent.putExtra(EXTRA_FAILED, mFailed.size());
        intent.putExtra(EXTRA_PERCENT, mPercents.isEmpty() ? 100 : sum / mPercents.size());
        intent.putExtra(EXTRA_NAME, mLastName);
        sLastProgress = intent;
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (isBatchFinished()) {
            stopSelf(mLastStartId);
        }
    }

    /**
     * Aria reports every download of the app here; only the files of this batch are counted.
     */
    private boolean isOurs(DownloadTask task) {
        return task != null && mPercents.containsKey(task.getKey());
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        if (!isOurs(task)) return;
        mPercents.put(task.getKey(), task.getPercent());
        mLastName = task.getTaskName();
        sendProgress();
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (!isOurs(task)) return;
        mPercents.put(task.getKey(), 100);
        mCompleted.add(task.getKey());
        mFailed.remove(task.getKey());
        mLastName = task.getTaskName();
        sendProgress();
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (!isOurs(task)) return;
        LogUtils.d("DownloadService: failed " + task.getKey() + " " + e);
        mFailed.add(task.getKey());
        sendProgress();
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        if (!isOurs(task)) return;
        mFailed.add(task.getKey());
        sendProgress();
    }

    @Override
    public void onWait(DownloadTask task) {
    }

    @Override
    public void onPre(DownloadTask task) {
    }

    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {
    }

    @Override
    public void onTaskStart(DownloadTask task) {
    }

    @Override
    public void onTaskStop(DownloadTask task) {
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        // A finished batch is not shown to a screen that opens for the next one.
        sLastProgress = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
