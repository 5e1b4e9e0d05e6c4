/*
 * Lists finished downloads from TasksManager and opens each one either in PdfViewActivity or in
 * this screen's own video player. A menu toggle switches the rows into a selection mode where
 * ticked rows can be deleted. The adapter keeps no list of its own: it reads the row count and
 * each row by position from TasksManager's completed tasks. Because of that, every refresh is a
 * notifyDataSetChanged, called on resume, on the OffLineCourseNotifyDataSetChanged broadcast, and
 * after mode changes or deletions. The isDelete flag, checkedList and the remembered menu item are
 * shared between the menu handler and the row click listeners.
 */
package com.example.examination.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.PdfViewActivity;
import com.example.examination.databinding.ActivityMyOffLineCourseBinding;
import com.example.examination.databinding.ItemMyOffLineCourseBinding;
import com.example.examination.manager.download.TasksManager;
import com.example.examination.model.local.TasksManagerModel;
import com.example.examination.utils.ToastUtils;
import com.example.examination.widget.MyJCVideoPlayerStandard;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyOffLineCourseActivity extends BaseActivity {

    private ActivityMyOffLineCourseBinding binding;
    private OffLineCourseAdapter offLineCourseAdapter;
    /**
     * True while rows show check boxes for selection. The menu item flips it, and each bind reads
     * it to choose between selection behaviour and opening the file.
     */
    private boolean isDelete;
    /**
     * Holds the last menu item passed to onOptionsItemSelected so row listeners can retitle it. It
     * is null until the menu is first tapped, which is why the listeners check for null.
     */
    private MenuItem item;

    /**
     * Redraws every row when a broadcast with the OffLineCourseNotifyDataSetChanged action
     * arrives. A redraw is enough because the adapter reads its data live from TasksManager.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (offLineCourseAdapter != null) {
                offLineCourseAdapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_off_line_course);
        setToolbarTitle("我的下载课程/讲义", true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.contentRecyclerView.setLayoutManager(linearLayoutManager);
        offLineCourseAdapter = new OffLineCourseAdapter();
        binding.contentRecyclerView.setAdapter(offLineCourseAdapter);

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyOffLineCourseActivity.this, FileDownloadListActivity.class));
            }
        });


        IntentFilter intentFilter = new IntentFilter("OffLineCourseNotifyDataSetChanged");

        // The receiver is registered here and unregistered in onDestroy, so it keeps receiving
        // while the activity is paused or stopped.
        registerReceiver(broadcastReceiver, intentFilter);

        getFiles();
    }

    private void getFiles() {
        String rootPath = PathUtils.getInternalAppDataPath() + File.separator + "zkzx" + File.separator +  "pdf" + File.separator;
        List<File> allFileList = FileUtils.listFilesInDir(new File(rootPath));
        for (File file : allFileList) {
            String name = file.getName();
            Log.i("chen", "getFiles: " + name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set to null after unregistering, so the null check stops the same receiver
        // from being unregistered again, which Android rejects with IllegalArgumentException.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds all rows on every return to the foreground so they match TasksManager's
        // completed tasks at that moment.
        if (offLineCourseAdapter != null) {
            offLineCourseAdapter.notifyDataSetChanged();
        }
    }

    private class OffLineCourseAdapter extends RecyclerView.Adapter<OffLineCourseAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMyOffLineCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_off_line_course, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            final ItemMyOffLineCourseBinding binding = (ItemMyOffLineCourseBinding) holder.getBinding();
            // Rows are fetched by adapter position from TasksManager's completed tasks, the same
            // store getItemCount counts, so both must read one source for positions to line up.
            final TasksManagerModel model = TasksManager.getImpl().getCompletedTasksManagerModel(position);
            binding.tvOffLineCourseName.setText(model.getName());
            // In selection mode the tick is restored from checkedList by path on each bind,
            // because a recycled view would otherwise keep the tick of the row it showed before.
            if (isDelete) {
                binding.cbOffLineCourse.setVisibility(View.VISIBLE);
                binding.cbOffLineCourse.setChecked(checkedList.contains(model.getPath()));
                binding.cbOffLineCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time this runs the check box has already toggled itself, so its
                        // new state decides whether the path is added or removed. The menu title
                        // then reads delete when at least one path is ticked and cancel otherwise.
                        if (binding.cbOffLineCourse.isChecked()) {
                            checkedList.add(model.getPath());
                        } else {
                            checkedList.remove(model.getPath());
                        }
                        if (item != null) {
                            item.setTitle(checkedList.size() > 0 ? "删除" : "取消");
                        }
                    }
                });
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap elsewhere on the row toggles the check box by hand, since
                        // setChecked does not fire the check box's click listener, then updates
                        // checkedList and the title in the same way.
                        binding.cbOffLineCourse.setChecked(!binding.cbOffLineCourse.isChecked());
                        if (binding.cbOffLineCourse.isChecked()) {
                            checkedList.add(model.getPath());
                        } else {
                            checkedList.remove(model.getPath());
                        }
                        if (item != null) {
                            item.setTitle(checkedList.size() > 0 ? "删除" : "取消");
                        }
                    }
                });
            } else {
                // Outside selection mode the check box is hidden and a tap on the row opens the
                // file instead.
                binding.cbOffLineCourse.setVisibility(View.GONE);
                binding.cbOffLineCourse.setChecked(checkedList.contains(model.getPath()));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A blank path and a missing file give different toasts. The missing-file
                        // toast says handout or course based on the same extension test.
                        if (!TextUtils.isEmpty(model.getPath())) {
                            String path = model.getPath();
                            File file = new File(path);
                            // The last four characters choose the viewer. A path such as
                            // lesson.PDF matches case-insensitively and opens as a PDF, and any
                            // other ending is played as video.
                            boolean isPdf = ".pdf".equalsIgnoreCase(path.substring(path.length() - 4, path.length()));
                            if (file.exists()) {
                                if (isPdf) {
                                    Intent intent = new Intent(MyOffLineCourseActivity.this, PdfViewActivity.class);
                                    intent.putExtra("path", path);
                                    intent.putExtra("flag", "show");
                                    startActivity(intent);
                                } else {
                                    // Video plays in this activity's own player rather than in a
                                    // separate screen.
                                    setVideoPlayer(file.getAbsolutePath(), model.getName());
                                }
                            } else {
                                ToastUtils.showToast("本地" + (isPdf ? "讲义" : "课程") + "不存在");
                            }
                        } else {
                            ToastUtils.showToast("本地文件不存在");
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the same TasksManager store that onBindViewHolder reads rows
            // from by position.
            return TasksManager.getImpl().getCompletedTaskCounts();
        }

        /**
         * Keeps the item binding so onBindViewHolder can reach the row's views directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemMyOffLineCourseBinding binding;

            public ViewHolder(@NonNull ItemMyOffLineCourseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemMyOffLineCourseBinding getBinding() {
                return binding;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_off_line_course, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Remembered so the row listeners can retitle this item as ticks change.
        this.item = item;
        int itemId = item.getItemId();
        if (itemId == R.id.action_form_manage) {
            if (!isDelete) {
                item.setTitle("取消");
            } else {
                // Leaving selection mode deletes each ticked path through TasksManager and empties
                // checkedList, so no paths carry into the next session. With nothing ticked, it
                // only leaves the mode.
                if (checkedList.size() > 0) {
                    for (String path : checkedList) {
                        TasksManager.getImpl().deleteCompletedTasks(path);
                    }
                    checkedList.clear();
                    offLineCourseAdapter.notifyDataSetChanged();
                }
                item.setTitle("管理");
            }
            // The flag is flipped after the branch above, which tests the old value. The notify
            // that follows rebinds every row under the new mode, so the check boxes appear or
            // hide.
            isDelete = !isDelete;
            offLineCourseAdapter.notifyDataSetChanged();
        }

        return true;
    }

    /**
     * File paths of the ticked rows. Keying by path rather than position lets the ticks be
     * restored when rows are rebound.
     */
    private List<String> checkedList = new ArrayList<>();

    private void setVideoPlayer(String mVideoPath, String mExamName) {

        // Saved progress for this path is cleared first, so playback starts from the beginning.
        JCVideoPlayer.clearSavedProgress(this, mVideoPath);
        binding.videoPlayer.setUp(mVideoPath
                , 1, mExamName);
        // These orientation fields are set through the class name, so they apply to every
        // MyJCVideoPlayerStandard: landscape in full screen and portrait after leaving it.
        MyJCVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        MyJCVideoPlayerStandard.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        binding.videoPlayer.startVideo();
        binding.videoPlayer.startFullscreen();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen. The activity
        // closes only when backPress returns false.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
