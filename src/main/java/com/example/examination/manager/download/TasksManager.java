/*
 * Keeps the list of video download tasks and the screen-side bookkeeping for FileDownloader. The
 * singleton loads every row of the task table into memory once, and addTask and
 * deleteCompletedTasks change the table and the in-memory list together. The completed and
 * not-completed lists are rebuilt on every call from the file system and the map of running tasks.
 * A list screen calls onCreate to bind the download service and onDestroy to drop its listener and
 * forget the running tasks; in between, rows attach to tasks through updateViewHolder.
 */
package com.example.examination.manager.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.example.examination.App;
import com.example.examination.adapter.download.DownloadPostNotifyDataChanged;
import com.example.examination.adapter.download.TaskItemViewHolder;
import com.example.examination.model.local.TasksManagerModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频下载任务管理（FileDownloader）
 * The tasks are kept in the table tasksmanger (App.openHelper). A task counts as completed once
 * its file exists: FileDownloader writes to a temp file and renames it only when done. A task held
 * through addTaskForViewHolder counts as completed only once its completed callback has reached the
 * main thread (the rename happens on the download thread), so a list's count changes only with its
 * notifications.
 * The running tasks are held by id; a list row registers its TaskItemViewHolder as the task's tag
 * (updateViewHolder), where CustomerFileDownloadListener finds it.
 */
public class TasksManager {
    /**
     * 视频保存目录（与 ChildCourseDetailsActivity 的 CACHE_EXAM_PATH 相同）
     */
    private static final String CACHE_EXAM_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/examination/exam/";

    /**
     * The JVM initialises this class on the first getImpl call, so the instance, and the database
     * read in the constructor, is created lazily and only once, without locking.
     */
    private final static class HolderClass {
        private final static TasksManager INSTANCE = new TasksManager();
    }

    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * In-memory copy of the table, filled once in the constructor; changes made to the table by
     * other code are not seen here.
     */
    private final List<TasksManagerModel> modelList;
    /**
     * Tasks started from the list, keyed by FileDownloader id; while an id is present its model
     * counts as not completed, even if its file already exists.
     */
    private final SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();
    /**
     * Kept so that the next onCreate or onDestroy can unregister it.
     */
    private FileDownloadConnectListener listener;

    private TasksManager() {
        modelList = getAllTasks();
    }

    private SQLiteDatabase db() {
        return App.openHelper.getWritableDatabase();
    }

    private List<TasksManagerModel> getAllTasks() {
        List<TasksManagerModel> list = new ArrayList<>();
        // Columns are looked up by name below, so their order in the table does not matter.
        Cursor c = db().rawQuery("SELECT * FROM " + TasksManagerModel.TABLE_NAME, null);
        try {
            while (c.moveToNext()) {
                TasksManagerModel model = new TasksManagerModel();
                model.setId(c.getInt(c.getColumnIndex(TasksManagerModel.ID)));
                model.setName(c.getString(c.getColumnIndex(TasksManagerModel.NAME)));
                model.setUrl(c.getString(c.getColumnIndex(TasksManagerModel.URL)));
                model.setPath(c.getString(c.getColumnIndex(TasksManagerModel.PATH)));
                list.add(model);
            }
        } finally {
            // Closed even when reading a row throws.
            c.close();
        }
        return list;
    }

    /**
     * 添加下载任务（已存在时返回原任务）
     * The url is kept encoded the way the callers encode it for FileDownloader, so the id here
     * is the id of the task they create from (url, path).
     *
     * @param url  下载地址
     * @param name 显示的名称
     * @return 任务，保存路径为 /examination/exam/文件名
     */
    public TasksManagerModel addTask(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String encodedUrl = Uri.encode(url, "-![.:/,%?&=]");
        // Start of the file name, just after the last '/', or 0 when there is none; the example
        // above gives the file name "a%20b.mp4".
        int index = encodedUrl.lastIndexOf("/") < 0 ? 0 : encodedUrl.lastIndexOf("/") + 1;
        String path = CACHE_EXAM_PATH + encodedUrl.substring(index);
        int id = FileDownloadUtils.generateId(encodedUrl, path);
        // A duplicate returns the stored model without writing to the database.
        for (TasksManagerModel model : modelList) {
            if (model.getId() == id) {
                return model;
            }
        }

        TasksManagerModel model = new TasksManagerModel();
        model.setId(id);
        model.setName(name);
        model.setUrl(encodedUrl);
        model.setPath(path);
        ContentValues values = new ContentValues();
        values.put(TasksManagerModel.ID, id);
        values.put(TasksManagerModel.NAME, name);
        values.put(TasksManagerModel.URL, encodedUrl);
        values.put(TasksManagerModel.PATH, path);
        // insert returns -1 on failure; the model is then not added to the list and the caller
        // gets null.
        if (db().insert(TasksManagerModel.TABLE_NAME, null, values) == -1) {
            return null;
        }
        modelList.add(model);
        return model;
    }

    /**
     * 记录正在下载的任务（列表中的行通过 updateViewHolder 接收它的进度）
     */
    public void addTaskForViewHolder(BaseDownloadTask task) {
        // A task with the same id replaces the earlier one.
        taskSparseArray.put(task.getId(), task);
    }

    /**
     * 任务下载完成（主线程回调），此后按文件算作已完成
     */
    public void removeTaskForViewHolder(int id) {
        taskSparseArray.remove(id);
    }

    /**
     * 把列表中的行绑定到对应的下载任务
     */
    public void updateViewHolder(int id, TaskItemViewHolder holder) {
        BaseDownloadTask task = taskSparseArray.get(id);
        // No running task for the id, for instance one that has already completed, so the row is
        // left unbound.
        if (task == null) {
            return;
        }
        // A later holder overwrites an earlier one, so a recycled row takes over the task's
        // callbacks.
        task.setTag(holder);
    }

    /**
     * 下载列表打开时连接下载服务，连接状态变化时刷新列表
     */
    public void onCreate(final WeakReference<DownloadPostNotifyDataChanged> reference) {
        // A listener is registered only while the service is not yet connected; if it already is,
        // this call changes nothing.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            // Removing the previous listener keeps at most one of these registered.
            if (listener != null) {
                FileDownloader.getImpl().removeServiceConnectListener(listener);
            }
            listener = new FileDownloadConnectListener() {
                @Override
                public void connected() {
                    // The screen is held weakly so that the listener does not keep it alive; once
                    // it is gone, nothing is refreshed.
                    if (reference.get() != null) {
                        reference.get().postNotifyDataChanged();
                    }
                }

                @Override
                public void disconnected() {
                    if (reference.get() != null) {
                        reference.get().postNotifyDataChanged();
                    }
                }
            };
            FileDownloader.getImpl().addServiceConnectListener(listener);
        }
    }

    /**
     * 下载列表关闭
     */
    public void onDestroy() {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
            listener = null;
        }
        // With no running tasks left, every model whose file exists counts as completed from now
        // on.
        taskSparseArray.clear();
    }

    /**
     * 下载服务是否已连接
     */
    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public boolean isDownloaded(int status) {
        // Any other status, such as paused or error, counts as not downloaded.
        return status == FileDownloadStatus.completed;
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    private List<TasksManagerModel> getTasks(boolean completed) {
        List<TasksManagerModel> list = new ArrayList<>();
        for (TasksManagerModel model : modelList) {
            // For example, a file that exists while its id is still in taskSparseArray leaves the
            // model in the not-completed list.
            boolean done = new File(model.getPath()).exists() && taskSparseArray.get(model.getId()) == null;
            if (done == completed) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * 未完成的任务
     */
    public TasksManagerModel getNoCompletedTasksManagerModel(int position) {
        // The list is rebuilt on each call, so the position must be below the count obtained just
        // before; otherwise get throws IndexOutOfBoundsException.
        return getTasks(false).get(position);
    }

    public int getNoCompletedTaskCounts() {
        return getTasks(false).size();
    }

    /**
     * 已完成的任务
     */
    public TasksManagerModel getCompletedTasksManagerModel(int position) {
        return getTasks(true).get(position);
    }

    public int getCompletedTaskCounts() {
        return getTasks(true).size();
    }

    /**
     * 删除已完成的任务及其文件
     */
    public void deleteCompletedTasks(String path) {
        // The delete results are not checked; the matching rows and models are removed whether or
        // not the file was there.
        new File(path).delete();
        db().delete(TasksManagerModel.TABLE_NAME, TasksManagerModel.PATH + " = ?", new String[]{path});
        // Walking backwards keeps remove(i) from shifting items that have not been checked yet.
        for (int i = modelList.size() - 1; i >= 0; i--) {
            if (path.equals(modelList.get(i).getPath())) {
                modelList.remove(i);
            }
        }
    }
}
