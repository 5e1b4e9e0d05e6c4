/*
 * Shows the list of download tasks and refreshes it from two sources. One is a broadcast with
 * action OffLineCourseNotifyDataSetChanged. The other is the DownloadPostNotifyDataChanged
 * callback from TasksManager, which is given this activity inside a WeakReference. Both sources
 * are attached in onCreate and detached in onDestroy. onDestroy also clears the adapter, so any
 * late refresh does nothing.
 */
package com.example.examination.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.adapter.download.DownloadPostNotifyDataChanged;
import com.example.examination.adapter.download.FileDownloadListAdapter;
import com.example.examination.databinding.ActivityFileDownloadListBinding;
import com.example.examination.manager.download.TasksManager;

import java.lang.ref.WeakReference;

public class FileDownloadListActivity extends BaseActivity implements DownloadPostNotifyDataChanged {
    private FileDownloadListAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFileDownloadListBinding activityFileDownloadListBinding = DataBindingUtil.setContentView(this, R.layout.activity_file_download_list);
        setToolbarTitle("下载列表", true);
        activityFileDownloadListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityFileDownloadListBinding.recyclerView.setAdapter(adapter = new FileDownloadListAdapter());

        // The manager gets only a weak reference to this activity, so the reference does not keep
        // the activity alive.
        TasksManager.getImpl().onCreate(new WeakReference<>(this));

        // 注册广播接收器
        IntentFilter filter = new IntentFilter("OffLineCourseNotifyDataSetChanged");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * A receiver registered without a handler runs onReceive on the main thread, so the adapter
     * can be refreshed directly here.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 在主线程刷新列表，以显示任务状态的变化
     */
    @Override
    public void postNotifyDataChanged() {
        // This callback may arrive off the main thread, so the refresh is posted to the UI thread.
        // The second null check inside the Runnable covers onDestroy clearing the adapter between
        // posting and running.
        if (adapter != null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // This call pairs with registerReceiver in onCreate. The receiver field is created with
        // the activity, so both calls use the same instance.
        unregisterReceiver(broadcastReceiver);
        TasksManager.getImpl().onDestroy();
        adapter = null;

        super.onDestroy();
    }
}
