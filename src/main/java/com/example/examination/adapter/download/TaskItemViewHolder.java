/*
 * Looks up the four row views once, then redraws them as the download listener reports. update
 * binds the row to a task, and updateDownloading, updateNotDownloaded and updateDownloaded each
 * set the progress bar, the status text and the button label. The first two share percent() to
 * turn byte counts into the bar's 0 to 100 scale.
 */
package com.example.examination.adapter.download;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * One row of the unfinished downloads (layout item_tasks_manager). The action button's label is
 * what the list's click handler reads: pause while downloading, start while stopped, delete once
 * downloaded.
 */
public class TaskItemViewHolder extends RecyclerView.ViewHolder {

    public TextView taskNameTv;
    public TextView taskStatusTv;
    public ProgressBar taskPb;
    public Button taskActionBtn;

    /**
     * The download id (FileDownloader's) of the task this row shows.
     */
    public int id;
    /**
     * The row's position in TasksManager's unfinished list.
     */
    public int position;

    public TaskItemViewHolder(View itemView) {
        super(itemView);
        taskNameTv = itemView.findViewById(R.id.task_name_tv);
        taskStatusTv = itemView.findViewById(R.id.task_status_tv);
        taskPb = itemView.findViewById(R.id.task_pb);
        taskActionBtn = itemView.findViewById(R.id.task_action_btn);
    }

    /**
     * Must be called whenever the row is bound to a task, before any callback arrives, because the
     * listener compares id with the task's id to decide whether this row still shows that task.
     */
    public void update(final int id, final int position) {
        this.id = id;
        this.position = position;
    }

    public void updateDownloaded() {
        // A max of 1 with progress 1 fills the bar without needing byte counts.
        taskPb.setMax(1);
        taskPb.setProgress(1);
        taskStatusTv.setText(R.string.task_status_completed);
        taskActionBtn.setText(R.string.delete);
    }

    public void updateNotDownloaded(final int status, final long sofar, final long total) {
        int percent = percent(sofar, total);
        taskPb.setMax(100);
        taskPb.setProgress(percent);
        switch (status) {
            case FileDownloadStatus.error:
                taskStatusTv.setText(R.string.task_status_error);
                break;
            case FileDownloadStatus.paused:
                // The percent is formatted into the paused text.
                taskStatusTv.setText(taskStatusTv.getResources().getString(R.string.task_status_paused, percent));
                break;
            // Any status other than error or paused shows the not-downloaded text.
            default:
                taskStatusTv.setText(R.string.task_status_not_downloaded);
                break;
        }
        taskActionBtn.setText(R.string.start);
    }

    public void updateDownloading(final int status, final long sofar, final long total) {
        int percent = percent(sofar, total);
        taskPb.setMax(100);
        taskPb.setProgress(percent);
        switch (status) {
            case FileDownloadStatus.pending:
                taskStatusTv.setText(R.string.task_status_pending);
                break;
            case FileDownloadStatus.started:
                taskStatusTv.setText(R.string.task_status_started);
                break;
            case FileDownloadStatus.connected:
                taskStatusTv.setText(R.string.task_status_connected);
                break;
            // The progress status, and any status not listed above, shows the percent text.
            default:
                taskStatusTv.setText(taskStatusTv.getResources().getString(R.string.task_status_progress, percent));
                break;
        }
        taskActionBtn.setText(R.string.pause);
    }

    private static int percent(long sofar, long total) {
        // An unknown or zero total would divide by zero, so it gives 0, as does a zero or negative
        // count so far.
        if (total <= 0 || sofar <= 0) {
            return 0;
        }
        // Multiplying in long keeps large files from overflowing int. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25; a count past the total is capped at 100.
        return (int) Math.min(100, sofar * 100 / total);
    }
}
