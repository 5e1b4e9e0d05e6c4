/*
 * Builds a sorted list of the files in one folder and opens a tapped file either in the PDF viewer
 * or in a video overlay kept on this same screen. onCreate reads the extras, then initRv wires the
 * adapter and loadData fills it once; nothing refreshes it later. The overlay binding is inflated
 * on the first video tap and reused, and its root's visibility is the state that isPlaying, the
 * lifecycle callbacks and Back all read.
 */
package com.example.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.PdfViewActivity;
import com.example.examination.adapter.DirAdapter;
import com.example.examination.databinding.ActivityPdfJyDirBinding;
import com.example.examination.databinding.ActivityPlayVideoBinding;
import com.example.examination.model.DirBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the files of one download folder (extra "path", titled by the extra "title" or else the
 * folder name). Extra "type" says what the folder holds, as in PdfJyDirActivity: 1 lecture
 * handouts and 3 past papers, opened in PdfViewActivity; 2 course videos, played here in the
 * activity_play_video player laid over the list (its back button or Back closes it; Back in
 * fullscreen first returns to it).
 */
public class PdfJyListActivity extends BaseActivity {
    private ActivityPdfJyDirBinding mBinding;
    private ActivityPlayVideoBinding mPlayBinding;
    private DirAdapter mAdapter;
    /**
     * Read once from the intent; a missing extra gives 0, which takes the viewer branch like 1 and
     * 3.
     */
    private int type;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_jy_dir);
        type = getIntent().getIntExtra("type", 0);
        // The folder to list; it is also the fallback title, so the caller must supply it.
        path = getIntent().getStringExtra("path");
        initBar();
        String title = getIntent().getStringExtra("title");
        // Example: no title extra and a path ending in /Math gives the title Math.
        mBinding.tvPageTitle.setText(TextUtils.isEmpty(title) ? new File(path).getName() : title);
        // Files are only opened here; managing and deleting happen on the folder list.
        mBinding.tvManager.setVisibility(View.GONE);
        mBinding.flBottom.setVisibility(View.GONE);
        ClickUtils.applySingleDebouncing(mBinding.back, view -> finish());
        initRv();
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void initRv() {
        // The row shows "打开" for handouts and papers and "播放" for videos.
        mAdapter = new DirAdapter(R.layout.item_dir, type);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The file comes from the row's position in the adapter's current list.
            File file = mAdapter.getItem(i).getFile();
            if (type == 2) {
                playVideo(file);
            } else {
                Intent intent = new Intent(this, PdfViewActivity.class);
                intent.putExtra("path", file.getPath());
                intent.putExtra("flag", "show");
                startActivity(intent);
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // Listing runs synchronously on the main thread, so within this same call the loading view
        // is replaced by content or the empty view.
        mBinding.loadingLayout.showLoading();
        List<File> files = FileUtils.listFilesInDir(path);
        List<DirBean> dirBeanList = new ArrayList<>();
        // A null listing is treated like an empty folder and ends in the empty view.
        if (files != null) {
            // Names compare with String.compareTo, which is case-sensitive and goes character by
            // character: B.pdf sorts before a.pdf, and 10.mp4 before 2.mp4.
            Collections.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
            for (File file : files) {
                // Subfolders are skipped; only plain files become rows.
                if (file.isFile()) {
                    dirBeanList.add(new DirBean(file, false));
                }
            }
        }
        mAdapter.setNewInstance(dirBeanList);
        if (dirBeanList.isEmpty()) {
            mBinding.loadingLayout.showEmpty();
        } else {
            mBinding.loadingLayout.showContent();
        }
    }

    private void playVideo(File file) {
        // The overlay is built and added over the list only once; later taps reuse it and only
        // change the source and title.
        if (mPlayBinding == null) {
            mPlayBinding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
            addContentView(mPlayBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            BarUtils.addMarginTopEqualStatusBarHeight(mPlayBinding.titleBar);
            // This back control closes the overlay and pauses the video but keeps the screen open.
            ClickUtils.applySingleDebouncing(mPlayBinding.titleBar.findViewById(R.id.back), view -> closeVideo());
            mPlayBinding.player.getBackButton().setVisibility(View.GONE);
            mPlayBinding.player.getFullscreenButton().setOnClickListener(v ->
                    mPlayBinding.player.startWindowFullscreen(PdfJyListActivity.this, true, true));
            mPlayBinding.player.setReleaseWhenLossAudio(false);
            mPlayBinding.player.setShowFullAnimation(true);
            mPlayBinding.player.setIsTouchWiget(false);
        }
        // Showing the root is what makes isPlaying true, which the lifecycle callbacks and Back
        // depend on.
        mPlayBinding.getRoot().setVisibility(View.VISIBLE);
        ((TextView) mPlayBinding.titleBar.findViewById(R.id.tv_page_title)).setText(file.getName());
        // A saved file plays from its path; there is nothing to cache.
        mPlayBinding.player.setUp(file.getAbsolutePath(), false, file.getName());
        mPlayBinding.player.startPlayLogic();
    }

    private boolean isPlaying() {
        return mPlayBinding != null && mPlayBinding.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * Called only once the overlay exists, from its back control or from Back after isPlaying
     * checked it. Because the root is hidden after pausing, onResume leaves the video paused.
     */
    private void closeVideo() {
        mPlayBinding.player.onVideoPause();
        mPlayBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A closed overlay stays paused when the screen returns, since only a visible one is
        // resumed.
        if (isPlaying()) {
            mPlayBinding.player.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPlaying()) {
            mPlayBinding.player.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever the player manager still holds, whether or not the overlay was closed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Order matters: a fullscreen copy is left first, then an open overlay is closed, and only
        // then does the screen finish. Example: a video in fullscreen takes three presses: exit
        // fullscreen, close the overlay, leave.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (isPlaying()) {
            closeVideo();
            return;
        }
        super.onBackPressed();
    }
}
