package com.example.examination.adapter.download;

import android.content.Intent;

import com.example.examination.App;
import com.example.examination.manager.download.TasksManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Shows a download's progress in the list row registered for it (TasksManager.updateViewHolder
 * puts the row's TaskItemViewHolder in the task's tag), and when a download finishes sends the
 * "OffLineCourseNotifyDataSetChanged" broadcast, on which the download lists reload (the task
 * moves from the unfinished list to the finished one).
 */
public class CustomerFileDownloadListener extends FileDownloadListener {

    private static final String ACTION_NOTIFY_DATA_SET_CHANGED = "OffLineCourseNotifyDataSetChanged";

    /**
     * The row showing this task, or null when no row shows it (none registered yet, or the row
     * has been recycled for another task).
     */
    private TaskItemViewHolder checkCurrentHolder(BaseDownloadTask task) {
        Object tag = task.getTag();
        if (!(tag instanceof TaskItemViewHolder)) {
            return null;
        }
        TaskItemViewHolder holder = (TaskItemViewHolder) tag;
        if (holder.id != task.getId()) {
            return null;
        }
        return holder;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.pending, soFarBytes, totalBytes);
        }
    }

    @Override
    protected void started(BaseDownloadTask task) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.started,
                    task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.connected, soFarBytes, totalBytes);
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.progress, soFarBytes, totalBytes);
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateDownloaded();
        }
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
        // The lists register with Context.registerReceiver, so this is a plain (not local)
        // broadcast.
        App.getContext().sendBroadcast(new Intent(ACTION_NOTIFY_DATA_SET_CHANGED));
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateNotDownloaded(FileDownloadStatus.paused, soFarBytes, totalBytes);
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        TaskItemViewHolder holder = checkCurrentHolder(task);
        if (holder != null) {
            holder.updateNotDownloaded(FileDownloadStatus.error,
                    task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // The same task is already running; its own callbacks keep the row up to date.
    }
}
