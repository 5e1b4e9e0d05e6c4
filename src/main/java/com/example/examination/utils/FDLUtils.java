/*
 * Downloads a PDF from a URL into a fixed folder on external storage and reports the local file
 * path through a callback. A single eagerly created instance is shared. Each download holds the
 * activity only weakly, and results are delivered only while that activity is alive and not
 * finishing.
 */
package com.example.examination.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.lang.ref.WeakReference;

public class FDLUtils {

    private static final String TAG = "FDLUtils";

    private static FDLUtils instance = new FDLUtils();

    /**
     * Built once at class load, so the storage root is read only once.
     */
    public static final String CACHE_PDF_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/examination/pdf/";

    private FDLUtils() {

    }

    public static FDLUtils getInstance() {
        return instance;
    }

    /**
     * 下载pdf文件返回pdf文件地址
     */
    public void downloadFile(final Activity context, String url, final FDLOnSingleCallBack callBack) {

        // The weak reference keeps a long download from pinning a closed activity in memory.
        final WeakReference<Activity> contextSoftReference = new WeakReference<>(context);

        // If the activity is gone or the callback is null, the method returns without reporting
        // anything.
        if (contextSoftReference.get() == null || contextSoftReference.get().isFinishing() || callBack == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            callBack.result(null);
            return;
        }

        final String fileName = url.substring(url.lastIndexOf("/") < 0 ? 0 : url.lastIndexOf("/") + 1, url.length());
        final String fullPath = CACHE_PDF_PATH + fileName;
        // Setup is repeated on every download before the downloader is used.
        FileDownloader.setup(contextSoftReference.get());
        // Letters, digits and the listed characters stay as they are, so separators and existing
        // %-escapes survive while characters such as spaces become %20.
        FileDownloader.getImpl().create(Uri.encode(url, "-![.:/,%?&=]")).setPath(fullPath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void completed(BaseDownloadTask baseDownloadTask) {
                // The activity may have finished while the file was downloading, so the check is
                // repeated before the callback runs.
                if (contextSoftReference.get() == null || contextSoftReference.get().isFinishing() || callBack == null) {
                    return;
                }
                // The callback receives the local target path, not the source URL.
                callBack.result(baseDownloadTask.getTargetFilePath());
            }

            @Override
            protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                if (contextSoftReference.get() == null || contextSoftReference.get().isFinishing() || callBack == null) {
                    return;
                }
                // On failure the callback gets null, the same value sent for an empty URL.
                callBack.result(null);
            }

            @Override
            protected void warn(BaseDownloadTask baseDownloadTask) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }
        }).start();


    }


    /**
     * The result is the saved file path on success, or null when the URL was empty or the download
     * failed.
     */
    public interface FDLOnSingleCallBack {
        /**
         * @param url pdf的文件路径
         */
        void result(String url);
    }
}
