/*
 * Turns each of three rows into a launch of the folder list with its own type number, and closes
 * on back. Nothing is loaded here; apart from the title set in initBar the screen is static.
 */
package com.example.examination.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.PdfJyDirActivity;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityDownloadBinding;

/**
 * Hub of the files the download service saved: lecture handouts, course videos and past papers.
 * Each row opens PdfJyDirActivity with the matching type (1 handouts, 2 videos, 3 papers), which
 * lists the folders under zkzx/pdf, zkzx/video or zkzx/zt.
 */
public class DownloadListActivity extends BaseActivity {

    private ActivityDownloadBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        initBar();
        // One debounced listener serves all four views, so a quick double tap opens a folder list
        // only once.
        ClickUtils.applySingleDebouncing(new View[]{mBinding.back, mBinding.llNote, mBinding.llVideo, mBinding.llPaper}, clickListener);
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        mBinding.tvPageTitle.setText(R.string.download_list_title);
    }

    /**
     * The type is the only extra; PdfJyDirActivity chooses its folder from it.
     */
    private void toDir(int type) {
        Intent intent = new Intent(this, PdfJyDirActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Dispatch is by view id, and only these four views are registered. Example: tapping ll_video
     * calls toDir(2), the videos.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_note:
                toDir(1);
                break;
            case R.id.ll_video:
                toDir(2);
                break;
            case R.id.ll_paper:
                toDir(3);
                break;
        }
    };
}
