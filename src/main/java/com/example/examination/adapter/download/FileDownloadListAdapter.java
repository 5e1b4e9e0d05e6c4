/*
 * RecyclerView adapter listing the unfinished download tasks held by the TasksManager singleton,
 * with the item count and each row's model read from it by position. Binding links the holder to
 * its task id in TasksManager. It then picks a display state from the downloader status and from
 * whether the target file or its temp file exists. One shared click listener reads the action
 * button's label to pause, start or delete. Starting builds a FileDownloader task with the
 * adapter's single listener and registers it before calling start.
 */
package com.example.examination.adapter.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.manager.download.TasksManager;
import com.example.examination.model.local.TasksManagerModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;

public class FileDownloadListAdapter extends RecyclerView.Adapter<TaskItemViewHolder> {

    /**
     * One listener instance is attached to every task started from this adapter.
     */
    private final CustomerFileDownloadListener listener;

    public FileDownloadListAdapter() {
        this.listener = new CustomerFileDownloadListener();
    }


    @Override
    public TaskItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TaskItemViewHolder holder = new TaskItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tasks_manager, parent, false));

        // Every row shares one click listener, which finds its row through the button tag set
        // during binding.
        holder.taskActionBtn.setOnClickListener(taskActionOnClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(TaskItemViewHolder holder, int position) {
        TasksManagerModel model = TasksManager.getImpl().getNoCompletedTasksManagerModel(position);  //获取到downloader们得任务对象
        // The stored position is what the click handler later uses to fetch the model again.
        holder.update(model.getId(), position);

        holder.taskActionBtn.setTag(holder);
        holder.taskNameTv.setText(model.getName());//文件名

        // Holders are recycled, so each bind re-links the task id to whichever holder currently
        // shows it.
        TasksManager.getImpl().updateViewHolder(holder.id, holder);

        // Re-enabled on each bind because a recycled holder may have been disabled by the
        // not-ready branch below.
        holder.taskActionBtn.setEnabled(true);


        if (TasksManager.getImpl().isReady()) {
            //获取任务的状态
            final int status = TasksManager.getImpl().getStatus(model.getId(), model.getPath());
            // Order matters. Active pending, started and connected states come first. Next, if
            // neither the file nor its temp file exists, the row shows as not downloaded whatever
            // the status. Then completed, then progress, and everything else shows paused with the
            // current byte counts.
            if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started
                    || status == FileDownloadStatus.connected) {
                // 正在等待/连接
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(model.getId())
                        , TasksManager.getImpl().getTotal(model.getId()));
            } else if (!new File(model.getPath()).exists()
                    && !new File(FileDownloadUtils.getTempPath(model.getPath())).exists()) {
                //定义未下载，等待启动下载任务
                holder.updateNotDownloaded(status, 0, 0);
            } else if (TasksManager.getImpl().isDownloaded(status)/*文件完成下载*/) {
                //定义文件下载完成
                holder.updateDownloaded();
            } else if (status == FileDownloadStatus.progress) {
                //正在下载
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(model.getId())
                        , TasksManager.getImpl().getTotal(model.getId()));
            } else {
                //暂停等其他状态
                holder.updateNotDownloaded(status, TasksManager.getImpl().getSoFar(model.getId())
                        , TasksManager.getImpl().getTotal(model.getId()));
            }
        } else {
            //任务管理器未就绪，显示加载中
            holder.taskStatusTv.setText(R.string.tasks_manager_demo_status_loading);
            // The button stays disabled until a later bind finds the manager ready.
            holder.taskActionBtn.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return TasksManager.getImpl().getNoCompletedTaskCounts();//获取到未完成的任务数量
    }

    private View.OnClickListener taskActionOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set only in onBindViewHolder, so clicks before any bind are ignored.
            if (v.getTag() == null) {
                return;
            }

            final TaskItemViewHolder holder = (TaskItemViewHolder) v.getTag();
            CharSequence actionTvText = ((TextView) v).getText();


            // The action is chosen by exact match of the button text against the pause, start and
            // delete string resources; any other text does nothing.
            if (actionTvText.equals(v.getResources().getString(R.string.pause))) {

                FileDownloader.getImpl().pause(holder.id);

            } else if (actionTvText.equals(v.getResources().getString(R.string.start))) {
                // to start

                final TasksManagerModel model = TasksManager.getImpl().getNoCompletedTasksManagerModel(holder.position); //获取没有下载的model,position为model的集合list所在的数组位置
                // setCallbackProgressTimes(100) caps how many progress callbacks FileDownloader
                // delivers for this task.
                final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                        .setPath(model.getPath())
                        .setCallbackProgressTimes(100)
                        .setListener(listener);

                //定义进入任务管理器
                TasksManager.getImpl().addTaskForViewHolder(task);
                //监听view变化
                TasksManager.getImpl().updateViewHolder(holder.id, holder);
                //启动任务
                task.start();

            } else if (actionTvText.equals(v.getResources().getString(R.string.delete))) {
                // to delete
                new File(TasksManager.getImpl().getNoCompletedTasksManagerModel(holder.position).getPath()).delete();
                // After the file is deleted, the row is reset to not-downloaded with zero progress
                // and an enabled button.
                holder.taskActionBtn.setEnabled(true);
                holder.updateNotDownloaded(0, 0, 0);
            }
        }
    };
}
