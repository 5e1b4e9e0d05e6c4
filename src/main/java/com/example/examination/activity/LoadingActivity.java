/*
 * Listens for the download service's local progress broadcasts and redraws the screen from each
 * one, starting with the service's last stored report. showProgress reads every field from the
 * intent it is given, so a replayed report and a live one are handled the same way and the screen
 * keeps no counts of its own.
 */
package com.example.examination.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityLoadingBinding;
import com.example.examination.service.DownloadService;
import com.example.examination.utils.ToastUtils;

/**
 * Shows the progress of a "download all" that CourseDetailsActivity started through the
 * cn.qd.download service: the file that reported last, the overall percent and how many files are
 * saved. It closes itself once every file has finished or failed. Leaving early does not stop the
 * downloads.
 */
public class LoadingActivity extends BaseActivity {

    private ActivityLoadingBinding mBinding;

    /**
     * Registered in onCreate and removed in onDestroy, so reports keep arriving while the screen
     * is in the background.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProgress(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        initBar();
        mBinding.tvProgress.setText(getString(R.string.loading_percent, 0));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(DownloadService.ACTION_PROGRESS));
        // The service has usually reported before this screen registers, so its last report is
        // shown first.
        Intent last = DownloadService.getLastProgress();
        if (last != null) {
            showProgress(last);
        }
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        mBinding.tvPageTitle.setText(R.string.loading_title);
        ClickUtils.applySingleDebouncing(mBinding.back, view -> finish());
    }

    private void showProgress(Intent intent) {
        // After finish() runs, reports that still arrive before onDestroy are dropped, so the
        // closing toast shows once.
        if (isFinishing()) return;
        // Missing extras read as 0.
        int total = intent.getIntExtra(DownloadService.EXTRA_TOTAL, 0);
        int completed = intent.getIntExtra(DownloadService.EXTRA_COMPLETED, 0);
        int failed = intent.getIntExtra(DownloadService.EXTRA_FAILED, 0);
        int percent = intent.getIntExtra(DownloadService.EXTRA_PERCENT, 0);

        mBinding.tvName.setText(intent.getStringExtra(DownloadService.EXTRA_NAME));
        mBinding.progressBar.setProgress(percent);
        mBinding.tvProgress.setText(getString(R.string.loading_percent, percent));
        mBinding.tvCount.setText(getString(R.string.loading_count, completed, total));

        // Failures count toward the end. Example: total 5 with 3 completed and 2 failed gives 5 >=
        // 5, so the toast reports 2 failed and the screen closes. A report with no total closes it
        // at once, since 0 >= 0.
        if (completed + failed >= total) {
            ToastUtils.showToast(failed > 0 ? getString(R.string.loading_failed, failed) : getString(R.string.loading_done));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; reports sent after this are no longer received
        // here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
