/*
 * Shows one course, either a recorded lesson or a live session, using data passed in the Intent
 * extras. setCourseInfo copies the course into fields, builds the teacher row and starts one of
 * two players: the JCVideoPlayer view for recorded lessons or the PLVideoTextureView for live
 * ones. The click handlers read those fields (purchase flag, ids, video path, trial length, live
 * window times) to buy, download, chat or open the courseware PDF, and the player info listener
 * reads them to pause unpaid playback. Live courses also get a comment tab that pages comments in
 * from the server and lets the user post while the live window is open.
 */
package com.example.examination.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.GsonUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.me.FileDownloadListActivity;
import com.example.examination.adapter.download.CustomerFileDownloadListener;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityChildCourseDetailsBinding;
import com.example.examination.databinding.ItemCommentListBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.manager.download.TasksManager;
import com.example.examination.model.ChildCourseDetailsModel;
import com.example.examination.model.CommentListModel;
import com.example.examination.model.CourseDetailsModel;
import com.example.examination.model.TeacherListBean;
import com.example.examination.model.base.ResponseListEntity;
import com.example.examination.model.local.TasksManagerModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.FDLUtils;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.PixelUtils;
import com.example.examination.utils.TextViewUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.example.examination.widget.MediaController;
import com.example.examination.widget.MyJCVideoPlayerStandard;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsManager;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsResultAction;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.TimeUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobSDK;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildCourseDetailsActivity extends BaseActivity {
    /**
     * Log tag used by the player listeners and changeScreen.
     */
    String TAG = ChildCourseDetailsActivity.class.getSimpleName();
    private ActivityChildCourseDetailsBinding binding;
    /**
     * Filled from the "TeacherList" extra in setCourseInfo and passed whole to
     * TeacherListActivity. It is cleared before each fill, so entries never pile up.
     */
    private final List<TeacherListBean> mTeacherList = new ArrayList<>();
    /**
     * These course fields are set in setCourseInfo and read later by the buy, download, PDF and
     * comment actions. Until setCourseInfo succeeds they stay null or false, and the buy and
     * download handlers test for that.
     */
    private String mExamGroupId;
    private String mExamId;
    private String mOrderPrice;
    private String mExamName;
    private String mExamIcon;
    private String mPdfUrl;
    private boolean mIsBuy;
    private String mVideoPath;
    /**
     * Created on the first PDF tap and reused on every later tap, so only one dialog instance
     * exists.
     */
    private ProgressDialog progressDialog;

    /**
     * Backing list for CommentListAdapter. LoadExamCommentList appends to it, and it is cleared on
     * refresh.
     */
    private final List<CommentListModel> commentListModelList = new ArrayList<>();
    private CommentListAdapter mAdapter;
    /**
     * 1-based page number sent to the comment API. It is reset to 1 on refresh or after posting,
     * and raised by the scroll listener.
     */
    private int pageIndex = 1;
    private final static int PAGE_SIZE = 20;
    /**
     * Total comment count reported by the server. The scroll listener compares it with PAGE_SIZE *
     * pageIndex to decide whether another page exists.
     */
    private long total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the calls below, because each of them reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_course_details);
        setToolbarTitle("课程详情", true);
        // isShowNow is raised only inside setCourseInfo for live courses, so it starts out false
        // here.
        isShowNow = false;
        //默认不是直播
        initView();

        // Makes the floating message icon draggable. Its touch listener returns true after a real
        // drag, so a drag does not also fire the click listener set below.
        sponsorDiscuss(ChildCourseDetailsActivity.this, binding.ivMessage);

        // Must run before setCourseInfo: it assigns mVideoView, which setCourseInfo uses through
        // setQNVideoPlayer for live courses.
        videoScreen();

        setCourseInfo();

        // 进入会话页面
        binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ToolsUtils.isLogin returns false when the user is not logged in, and the tap is
                // then ignored.
                if (!ToolsUtils.isLogin(ChildCourseDetailsActivity.this)) {
                    return;
                }
                // If the chat client already holds a session, the chat screen opens at once.
                // Otherwise it logs in first and opens the chat only from onSuccess.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent = new IntentBuilder(ChildCourseDetailsActivity.this).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").build();
                    startActivity(intent);
                } else {
                    ChatClient.getInstance().login(UserInfoManager.getUserID(), "YOUR_IM_PASSWORD", new Callback() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new IntentBuilder(ChildCourseDetailsActivity.this).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").build();
                            startActivity(intent);
                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed login is only logged; the user sees no chat screen and no
                            // message.
                            Log.e("login", i + ":" + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }

            }
        });

        binding.llLockTeacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTeacherList is an ArrayList, so the cast to Serializable holds and the whole
                // list travels as one extra.
                startActivity(new Intent(getApplicationContext(), TeacherListActivity.class)
                        .putExtra("TeacherList", (Serializable) mTeacherList));
            }
        });

        binding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ToolsUtils.isLogin(ChildCourseDetailsActivity.this)) {
                    return;
                }
                // Order of checks: already bought shows a toast, a missing exam id shows another
                // toast, and only otherwise does the app go to payment with the group id, price,
                // name, icon and exam id.
                if (mIsBuy) {
                    ToastUtils.showToast("已购买课程!");
                } else {
                    if (TextUtils.isEmpty(mExamId)) {
                        ToastUtils.showToast("此课程不存在!");
                    } else {
                        startActivity(new Intent(getApplicationContext(), PayMethodActivity.class)
                                .putExtra("OrderExamGroupID", mExamGroupId)
                                .putExtra("OrderPrice", mOrderPrice)
                                .putExtra("ExamName", mExamName)
                                .putExtra("ExamIcon", mExamIcon)
                                .putExtra("OrderExamID", mExamId));
                    }
                }
            }
        });

        binding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ToolsUtils.isLogin(ChildCourseDetailsActivity.this)) {
                    return;
                }
                // Downloading is allowed only for logged-in users who have bought the course.
                if (!mIsBuy) {
                    ToastUtils.showToast("请先购买课程!");
                    return;
                }
                if (!TextUtils.isEmpty(mVideoPath)) {
                    // If the task manager returns null or a task with an empty URL, the method
                    // returns here and the download list is not opened.
                    TasksManagerModel taskModel = TasksManager.getImpl()
                            .addTask(mVideoPath, mExamName);
                    if (taskModel == null || TextUtils.isEmpty(taskModel.getUrl())) {
                        return;
                    }
                    // The file name is the text after the last slash, or the whole URL when there
                    // is no slash. For example, ".../files/a.mp4" has its last slash just before
                    // "a", so ss points at "a" and fileName becomes "a.mp4".
                    int ss = taskModel.getUrl().lastIndexOf("/") < 0 ? 0 : taskModel.getUrl().lastIndexOf("/") + 1;
                    String fileName = taskModel.getUrl().substring(ss, taskModel.getUrl().length());
                    String savePath = CACHE_EXAM_PATH + fileName;
                    // Uri.encode leaves the listed characters (dash, punctuation, colon, slash,
                    // comma, percent, query separators) unencoded and percent-encodes the rest,
                    // such as spaces or non-ASCII text, so the URL structure is kept. Progress is
                    // reported back up to 100 times over the download.
                    BaseDownloadTask task = FileDownloader.getImpl().create(Uri.encode(taskModel.getUrl(), "-![.:/,%?&=]"))
                            .setPath(savePath)
                            .setCallbackProgressTimes(100)
                            .setListener(new CustomerFileDownloadListener());
                    //加到列表中
                    TasksManager.getImpl().addTaskForViewHolder(task);
                    // The task is registered with TasksManager before start() so the download list
                    // can attach to it.
                    task.start();
                }

                // Reached after a task starts and also when mVideoPath is empty, so the download
                // list opens in both cases.
                startActivity(new Intent(v.getContext(), FileDownloadListActivity.class));
            }
        });

        binding.llViewPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(ChildCourseDetailsActivity.this);
                    progressDialog.setMessage(getString(R.string.loading_please_wait));
                }
                // The dialog stays up until the FDLUtils callback runs, and the callback dismisses
                // it before checking the result.
                progressDialog.show();
                FDLUtils.getInstance().downloadFile(ChildCourseDetailsActivity.this, mPdfUrl,
                        new FDLUtils.FDLOnSingleCallBack() {
                            @Override
                            public void result(String path) {
                                progressDialog.dismiss();
                                // An empty path means the download gave no file; a non-empty path
                                // is opened in PdfViewActivity with flag "download".
                                if (!TextUtils.isEmpty(path)) {
                                    Intent intent = new Intent(ChildCourseDetailsActivity.this, PdfViewActivity.class);
                                    intent.putExtra("path", path);
                                    intent.putExtra("flag", "download");
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("文件不存在");
                                }
                            }
                        });
            }
        });

        // The buy bar starts hidden, and nothing in this activity makes it visible again.
        binding.buyLayout.setVisibility(View.GONE);

        binding.trailerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tab shows the course description and the second shows comments;
                // setBtnStyle switches the views and tab colours.
                setBtnStyle(true);
            }
        });

        binding.privateLetterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnStyle(false);
            }
        });

        //表单处理
        binding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertExamComment();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts paging from page 1. LoadExamCommentList(true) also
                // clears the list again when the response arrives.
                commentListModelList.clear();
                pageIndex = 1;
                LoadExamCommentList(true);
            }
        });

        // The layout manager is kept final because the scroll listener below asks it for the last
        // visible position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commentRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CommentListAdapter();
        binding.commentRecyclerView.setAdapter(mAdapter);
        binding.commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging is checked only when scrolling comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 计算最后一个可见的item的位置
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // 计算总条数
                    int totalItemCount = layoutManager.getItemCount();

                    // 判断两个条件：1、当前显示界面最后一个条目 2、总条数大于需要分页的总条数
                    if (lastVisibleItem >= totalItemCount - 1 && (PAGE_SIZE * pageIndex < total)) {
                        // Example with total = 45: on page 1, 20 < 45 so page 2 loads; on page 2,
                        // 40 < 45 so page 3 loads; on page 3, 60 < 45 is false so no more requests
                        // are made.
                        pageIndex++;
                        LoadExamCommentList(false);
                    }
                }
            }
        });

        // 申请写sd卡权限
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                });
    }

    /**
     * Computed once when the class loads. Downloaded videos are saved under this folder on
     * external storage, using the file name taken from the URL.
     */
    private static final String CACHE_EXAM_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/examination/exam/";

    /**
     * Size of PlayNow before the first switch to full screen. A value of 0 means it has not been
     * captured yet.
     */
    int originalWidthPixels = 0, originalHeightPixels = 0;

    private void videoScreen() {
        // mVideoView is found here and not in initQNVideoPlayer, so the player view exists before
        // setCourseInfo needs it.
        mVideoView = findViewById(R.id.VideoView);
        binding.fullScreenEnlarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreen(true);
            }
        });

        binding.fullScreenShrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreen(false);
            }
        });
    }

    /**
     * @param isFull 全屏
     */
    private void changeScreen(boolean isFull) {
        // Full screen hides the toolbar, the middle section and the bottom section, and rotates
        // the player picture. Leaving full screen undoes each of these steps in the same order.
        if (isFull) {
            //全屏
            binding.incToolbar.setVisibility(View.GONE);
            binding.llMiddle.setVisibility(View.GONE);
            mVideoView.setDisplayOrientation(270);
            binding.fullScreenEnlarge.setVisibility(View.GONE);
            binding.fullScreenShrink.setVisibility(View.VISIBLE);
            binding.LlBottom.setVisibility(View.GONE);
            // A touch listener that returns true takes every touch, so the scroll view cannot
            // scroll under the full-screen player.
            binding.observableScrollView.setOnTouchListener((arg0, arg1) -> true);

            ViewGroup.LayoutParams layoutParams = binding.PlayNow.getLayoutParams();
            // The size is captured only on the first switch, so a later switch does not overwrite
            // it with the already enlarged size.
            if (originalWidthPixels == 0) {
                originalWidthPixels = layoutParams.width;
                originalHeightPixels = layoutParams.height;
            }

            // Only display.heightPixels feeds the new size; the width is put back to the saved
            // original.
            DisplayMetrics display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);
            int widthPixels = -1;
            int heightPixels = display.heightPixels;

            Log.i(TAG, "widthPixels = " + widthPixels + ",heightPixels = " + heightPixels);
            layoutParams.width = originalWidthPixels;
            // Example: on a display 1920 px tall where 30 dp converts to 90 px, the player becomes
            // 1830 px tall.
            layoutParams.height = heightPixels - PixelUtils.dp2px(30);

            binding.PlayNow.setLayoutParams(layoutParams);
        } else {
            binding.incToolbar.setVisibility(View.VISIBLE);
            binding.llMiddle.setVisibility(View.VISIBLE);
            // Puts the picture back to the normal orientation that matches the 270 used for full
            // screen.
            mVideoView.setDisplayOrientation(0);
            binding.fullScreenEnlarge.setVisibility(View.VISIBLE);
            binding.fullScreenShrink.setVisibility(View.GONE);
            binding.LlBottom.setVisibility(View.VISIBLE);
            // Returning false hands touches back to the scroll view, so it scrolls again.
            binding.observableScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    return false;
                }
            });

            ViewGroup.LayoutParams layoutParams = binding.PlayNow.getLayoutParams();
            // Restores the size saved on the first switch to full screen.
            layoutParams.width = originalWidthPixels;
            layoutParams.height = originalHeightPixels;

            binding.PlayNow.setLayoutParams(layoutParams);
        }
    }


    /**
     * Live window start and end, in the units TimeUtil.getTimestamp returns, compared against
     * System.currentTimeMillis(). A value of 0 means no window is known, and the comment input
     * rules are then skipped.
     */
    private long ZBStartTime = 0;
    private long ZBEndTime = 0;

    /**
     * 设置视频, 评论,说明内容切换
     *
     * @param flag true为详情, false为评论
     */
    private void setBtnStyle( boolean flag) {
        // The details tab shows the description view and hides the comment list and input. The
        // comment tab does the reverse and swaps the underline and text colours.
        if (flag) {
            binding.webViewCourseDetails.setVisibility(View.VISIBLE);

            binding.commentLayout.setVisibility(View.GONE);
            binding.commentRecyclerView.setVisibility(View.GONE);

            binding.trailerLine.setVisibility(View.VISIBLE);
            binding.privateLetterLine.setVisibility(View.INVISIBLE);

            binding.trailerTv.setTextColor(this.getResources().getColor(R.color.colorAccent));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            binding.commentLayout.setVisibility(View.GONE);
            // The input starts hidden and is shown only when both window times are set and the
            // current time falls strictly inside the window. For example, with start 1000, end
            // 2000 and now 1500, it is shown; with now 2000 it stays hidden.
            if (ZBStartTime > 0 && ZBEndTime > 0) {
                try {
                    long curTime = System.currentTimeMillis();
                    if (ZBStartTime < curTime && curTime < ZBEndTime) {
                        binding.commentLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.commentRecyclerView.setVisibility(View.VISIBLE);
            binding.webViewCourseDetails.setVisibility(View.GONE);

            binding.trailerLine.setVisibility(View.INVISIBLE);
            binding.privateLetterLine.setVisibility(View.VISIBLE);

            binding.trailerTv.setTextColor(this.getResources().getColor(R.color.color_999999));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
    }


    private void showShare() {
        // The SDK is told the privacy policy was accepted before OnekeyShare is used.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("公考路上的小伙伴，来这里来刷题吧！");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("下载公考在线，听免费的公考直播课。");
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath(FileUtils.getIconPath(this));//确保SDcard下面存在此张图片
        // url在微信、Facebook等平台中使用
        oks.setUrl("http://m.uzzf.com/u/479061");
        // 启动分享GUI
        oks.show(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_img, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This returns true for every menu item, but only the share item does anything.
        if (item.getItemId() == R.id.share) {
            // 分享
            showShare();
        }
        return true;
    }

    private void setVideoPlayer(String videoPath, String title) {
        // Clearing the saved progress for this path makes the recorded lesson start from the
        // beginning each time the page opens.
        JCVideoPlayer.clearSavedProgress(this, videoPath);
        binding.videoPlayer.setUp(videoPath, 1,
                title);
        // These are static fields on MyJCVideoPlayerStandard, so the landscape and portrait choice
        // applies to every instance, not just this player.
        MyJCVideoPlayerStandard.FULLSCREEN_ORIENTATION =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        MyJCVideoPlayerStandard.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        binding.videoPlayer.setOnVideoPlayTimeChangerListener(new MyJCVideoPlayerStandard.OnVideoPlayTimeChangerListener() {
            @Override
            public void onCurrentTime(int startTime, int totalTime) {
                if (!mIsBuy) {
                    int t = startTime / 1000;
                    long lengthAuditions = mLengthAuditions;
                }
            }
        });

    }


    /*七牛播放器*/
    private PLVideoTextureView mVideoView = null;

    /**
     * Configures the live player before a path is set, and setQNVideoPlayer runs it each time a
     * live course is loaded. The view must already be assigned by videoScreen.
     */
    private void initQNVideoPlayer() {
        // 1 -> hw codec enable, 0 -> disable [recommended]
        int codec = 0;
        // The player shows these two views itself while it buffers and before the first frame
        // appears.
        mVideoView.setBufferingIndicator(binding.LoadingView);
        mVideoView.setCoverView(binding.CoverView);

        AVOptions options = new AVOptions();
        // The prepare timeout is given in milliseconds: 10 * 1000 = 10000 ms, which is 10 seconds.
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 0);
        mVideoView.setAVOptions(options);

        // The media controller passes its speed buttons to mOnClickSpeedAdjustListener, which sets
        // the player speed.
        MediaController mMediaController = new MediaController(this, false, true);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mVideoView.setMediaController(mMediaController);

        // Sets some listeners
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

        // Live playback is set not to loop, so mOnCompletionListener is reached when the stream
        // ends.
        mVideoView.setLooping(false);

    }

    private void setQNVideoPlayer(String videoPath, String title) {
        // The options and listeners must be set before setVideoPath and start.
        initQNVideoPlayer();
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();
    }

    /**
     * Each speed button passes a fixed integer to setPlaySpeed.
     */
    private final MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed(65538);
        }
    };
    private final PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                // The trial limit is checked on every rendered video frame, so an unpaid viewer is
                // paused as soon as the position passes the limit.
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    // mLengthAuditions is the trial length in seconds. A value of 0 or less (the
                    // default is -1) means no trial, so an unpaid viewer is paused on the first
                    // frame.
                    if (mLengthAuditions > 0) {
                        if (!mIsBuy) {
                            //不是观看视频
                            long t = mVideoView.getCurrentPosition() / 1000;
                            if (t > mLengthAuditions) {
                                ToastUtils.showToast("试看结束，请购买后继续观看");
                                mVideoView.pause();
                            }
                        }
                    } else {
                        if (!mIsBuy) {
                            ToastUtils.showToast("请先购买课程");
                            mVideoView.pause();
                        }
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_SWITCHING_SW_DECODE:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case PLOnInfoListener.MEDIA_INFO_METADATA:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                // Bitrate and frame-rate reports both go to updateStatInfo.
                case PLOnInfoListener.MEDIA_INFO_VIDEO_BITRATE:
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FPS:
                    updateStatInfo();
                    break;
                case PLOnInfoListener.MEDIA_INFO_CONNECTED:
                    Log.i(TAG, "Connected !");
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                    Log.i(TAG, "First video render time: " + extra + "ms");
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                default:
                    break;
            }
        }
    };
    private final PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };
    private final PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };
    private final PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // IO errors and seek failures return early and keep the page open. An open failure or
            // any other code shows a toast and then closes the activity through finish().
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    ToastUtils.showToast("IO Error !");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    ToastUtils.showToast("failed to open player !");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    ToastUtils.showToast("failed to seek !");
                    return true;
                default:
                    ToastUtils.showToast("unknown error !");
                    break;
            }
            finish();
            return true;
        }
    };
    private final PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
        }
    };

    /**
     * Both players are paused when the page leaves the foreground: JCVideoPlayer through its
     * static release, and the live view directly.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        try {
            // The try block catches any exception pause() throws and prints it.
            mVideoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress() gets the back key first and consumes it when the recorded
        // player handles it, so the page stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // The shrink button is visible only in full screen, so this test means the live player is
        // in full screen. Back then leaves full screen instead of closing the page.
        if (mVideoView.getVisibility() == View.VISIBLE && binding.fullScreenShrink.getVisibility() == View.VISIBLE) {
            changeScreen(false);
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the live player's stream when the page is destroyed, with any exception
            // caught and printed.
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交评论
     */
    private void InsertExamComment() {

        // After the live window has ended, posting is refused and the input is hidden. Before the
        // window starts, or when no window is known, posting is allowed.
        if (ZBStartTime > 0 && ZBEndTime > 0) {
            try {
                long curTime = System.currentTimeMillis();
                if (curTime > ZBEndTime) {
                    ToastUtils.showToast("仅正在直播时，可评论");
                    binding.commentLayout.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String Comment = binding.commentTxt.getText().toString();
        if (TextUtils.isEmpty(Comment)) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }

        // String.length counts UTF-16 units, so 500 here means 500 units; a character outside the
        // basic plane counts as 2.
        if (Comment.length() > 500) {
            ToastUtils.showToast("评论内容最多500字");
            return;
        }

        // The server links the comment to the user and to this group and exam, using ids filled in
        // by setCourseInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", UserInfoManager.getUserID());
        params.put("ExamGroupId", mExamGroupId);
        params.put("ExamId", mExamId);
        params.put("Comment", Comment);

        RetrofitManager.getInstance().postRequest(baseContext, "api/ListCourses/InsertExamComment", params,
                new OnJsonResponseListener<ChildCourseDetailsModel>() {
                    @Override
                    public void onResult(ChildCourseDetailsModel result) {
                        // On success, paging restarts at page 1 and reloads with the refresh flag,
                        // which clears the list so the new comment appears in the server's order.
                        // Then the input is emptied.
                        if (result.isSuccess()) {
                            ToastUtils.showToast("评论成功");
                            pageIndex = 1;
                            LoadExamCommentList(true);
                            binding.commentTxt.setText("");
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 加载评论列表
     *
     * @param flag 是否为刷新
     */
    private void LoadExamCommentList(final boolean flag) {
        // The map stays empty because all query parameters are put into the URL string below.
        HashMap<String, Object> map = new HashMap<>();
        // Example for page 2: "?examGroupId=G&examId=E&pageindex=2&pagesize=20", where G and E are
        // the current ids.
        String params = "?examGroupId=" + mExamGroupId + "&examId=" + mExamId + "&pageindex=" + pageIndex + "&pagesize=" + PAGE_SIZE;
        RetrofitManager.getInstance().getRequest(baseContext, "api/ListCourses/LoadExamCommentList" + params, map,
                new OnJsonResponseListener<CommentListModel>() {
                    @Override
                    public void onResult(CommentListModel result) {
                        // Only refresh loads turn off the pull-to-refresh spinner; page loads from
                        // scrolling never turn it on.
                        if (flag) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }

                        if (result.isSuccess()) {
                            ResponseListEntity<CommentListModel> entity = result.getResponseEntity();

                            // total is updated on every successful page, so the scroll listener
                            // uses the latest count.
                            total = entity.getTotal();

                            List<CommentListModel> cList = entity.getRData();
                            // A refresh replaces the list; a page load adds its items after the
                            // ones already shown. A null or empty page changes nothing but still
                            // triggers a redraw.
                            if (flag) {
                                commentListModelList.clear();
                            }
                            if (cList != null && !cList.isEmpty()) {//集合判null规范
                                commentListModelList.addAll(cList);
                            }
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // On failure the list and total keep their old values, and a page
                            // number already raised by the scroll listener is not lowered again.
                            ToastUtils.showToast(result.getErrorMsg());
                        }

                    }
                });
    }

    /**
     * True only while setCourseInfo decides which player to start; it is reset to false at the end
     * of that method.
     */
    private boolean isShowNow = false;//是否直播

    /**
     * Trial length in seconds taken from the course. It stays -1 until setCourseInfo runs, and the
     * live info listener treats -1 as no trial.
     */
    private long mLengthAuditions = -1;

    /**
     * 设置课程信息
     */
    public void setCourseInfo() {
        CourseDetailsModel.ExamListBean examListBean = (CourseDetailsModel.ExamListBean)
                getIntent().getSerializableExtra("examListBean");
        Log.i("devlog", GsonUtils.toJson(examListBean));

        // Without the course extra, only a toast is shown and every field stays unset. The buy and
        // download buttons then reject taps, because mExamId is empty and mIsBuy is false.
        if (examListBean == null) {
            ToastUtils.showToast("数据错误");
            return;
        }
        // The purchase flag comes from the "isBuy" extra, while the recorded player gets its own
        // flag from examListBean.isBuy() further down.
        mIsBuy = getIntent().getBooleanExtra("isBuy", false);

        mExamGroupId = getIntent().getStringExtra("groupId");
        mExamId = examListBean.getExamID();
        mOrderPrice = examListBean.getPrice();
        mExamIcon = examListBean.getExamThumbnailFilePath();
        mVideoPath = examListBean.getExamFilePath();

        mVideoPath = examListBean.getExamFilePath();
        // The window is reset first, so a recorded course or a live course without times leaves
        // the comment window rules off.
        ZBStartTime = 0;
        ZBEndTime = 0;

        // 是否为直播
        if ("2".equals(examListBean.getExamType())) {
            // Exam type "2" is the live case: it may take its path from the play URL, reads the
            // live window, shows the comment tab and loads the first page of comments.
            isShowNow = true;
            // The play URL is used only when the course has no file path, so an existing file path
            // takes priority.
            if (!TextUtils.isEmpty(examListBean.getPlayUrl()) && TextUtils.isEmpty(mVideoPath)) {
                mVideoPath = examListBean.getPlayUrl();
            }
            // Both times must be present. If either one fails to parse, both go back to 0 so the
            // window is never half set.
            if (!TextUtils.isEmpty(examListBean.getZBStartTime()) && !TextUtils.isEmpty(examListBean.getZBEndTime())) {
                try {
                    ZBStartTime = TimeUtil.getTimestamp(examListBean.getZBStartTime());
                    ZBEndTime = TimeUtil.getTimestamp(examListBean.getZBEndTime());
                } catch (Exception e) {
                    e.printStackTrace();
                    ZBStartTime = 0;
                    ZBEndTime = 0;
                }
            }
            // The comment tab is visible only for live courses, and the first page loads without
            // the refresh flag.
            binding.privateLetterLl.setVisibility(View.VISIBLE);
            LoadExamCommentList(false);
        } else {
            // Recorded courses hide the comment tab and its underline, so only the details view
            // can be shown.
            binding.privateLetterLine.setVisibility(View.GONE);
            binding.privateLetterLl.setVisibility(View.GONE);
        }

        mPdfUrl = examListBean.getCoursewareFilePath();
        mExamName = examListBean.getExamName();

        binding.tvCourseName.setText(mExamName);
        binding.tvLockCount.setVisibility(View.GONE);
        binding.webViewCourseDetails.setFocusable(false);
        TextViewUtils.setTextFromHtml(examListBean.getExamDesc(), binding.webViewCourseDetails);
        // MessageFormat places the price text into the pattern; for example, price "99" displays
        // as "￥99元".
        binding.tvPackagePrice.setText(MessageFormat.format("￥{0}元", examListBean.getPrice()));

        mTeacherList.clear();
        List<TeacherListBean> beanList = (List<TeacherListBean>) getIntent().getSerializableExtra("TeacherList");
        // Next, every child of llTeacherList except the last is removed, and the loop inserts each
        // teacher at index i. New entries therefore sit before that kept last child, in list
        // order.
        mTeacherList.addAll(beanList);

        // 清除之前的View
        binding.llTeacherList.removeViews(0, binding.llTeacherList.getChildCount() - 1);
        if (mTeacherList.size() > 0) {
            for (int i = 0; i < mTeacherList.size(); i++) {
                // Each teacher becomes a vertical cell: a 45 dp avatar over a 14 sp name, with 5
                // dp padding on the sides.
                LinearLayout ll = new LinearLayout(getApplicationContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.setLayoutParams(lp1);
                ll.setPadding(ToolsUtils.dip2px(getApplicationContext(), 5), 0,
                        ToolsUtils.dip2px(getApplicationContext(), 5), 0);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);

                ImageView avatar = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ToolsUtils
                        .dip2px(getApplicationContext(), 45),
                        ToolsUtils.dip2px(getApplicationContext(), 45));
                avatar.setLayoutParams(lp2);
                avatar.setScaleType(ImageView.ScaleType.FIT_XY);
                // The avatar path from the server is put after ApiConfig.API_HOST_URL to make the
                // full address.
                ImageLoadUtils.showAvatar(avatar, ApiConfig.API_HOST_URL + mTeacherList.get(i).getHeadImg());

                TextView name = new TextView(getApplicationContext());
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                name.setLayoutParams(lp3);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                name.setTextColor(getResources().getColor(R.color.default_text_color));

                String userName = mTeacherList.get(i).getUserName();
                if (!TextUtils.isEmpty(userName)) {
                    // Names longer than 4 characters are cut: "ABCDEF" becomes "ABCD...". A null
                    // or empty name shows as blank.
                    if (userName.length() > 4) {
                        userName = userName.substring(0, 4) + "...";
                    }
                    name.setText(userName);
                } else {
                    name.setText("");
                }
                ll.addView(avatar);
                ll.addView(name);

                // Each click listener captures its own teacher id, so every cell opens the details
                // for its own teacher.
                final String teacherId = mTeacherList.get(i).getUserID();
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), TeacherDetailsActivity.class)
                                .putExtra("TeacherID", teacherId));
                    }
                });

                binding.llTeacherList.addView(ll, i);
            }
        }

        // Read before the player starts, so the live info listener already sees the trial length
        // from the first frame.
        mLengthAuditions = examListBean.getLengthAuditions();

        // Live courses hide the recorded player and use the live player view. Recorded courses
        // give the trial length and purchase state to JCVideoPlayer, which keeps the live view's
        // default visibility.
        if (isShowNow) {// 直播
            binding.videoPlayer.setVisibility(View.GONE);
            binding.PlayNow.setVisibility(View.VISIBLE);
            setQNVideoPlayer(mVideoPath, examListBean.getExamName());
        } else {
            binding.videoPlayer.setBuy(examListBean.isBuy());
            binding.videoPlayer.setLengthAuditions(examListBean.getLengthAuditions());
            setVideoPlayer(mVideoPath, examListBean.getExamName());
        }
        isShowNow = false;
    }

    private void initView() {

    }

    /**
     * 更新播放器状态
     */
    private void updateStatInfo() {

    }

    /**
     * 移动悬浮气泡
     *
     * @param activity 页面
     * @param v        气泡控件
     */
    public void sponsorDiscuss(final Activity activity, View v) {
        // The listener keeps its own drag state. The screen size is read once, when the listener
        // is created, and is used to keep the view on screen.
        v.setOnTouchListener(new View.OnTouchListener() {

            public int lastX;
            public int lastY;
            public final int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            public final int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
            public float moveX;
            public float moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    // A new touch resets the movement totals, so each gesture is judged on its
                    // own.
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        moveX = 0;
                        moveY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dx and dy are the movement since the last event, not since ACTION_DOWN,
                        // because lastX and lastY are updated at the end of each move.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int top = v.getTop() + dy;
                        int left = v.getLeft() + dx;

                        // The absolute movement is added up on each axis, so moving back and forth
                        // still counts toward the drag threshold.
                        moveX += Math.abs(event.getRawX() - lastX);
                        moveY += Math.abs(event.getRawY() - lastY);

                        //上下边框
                        if (top <= 0) {
                            top = 0;
                        }
                        // The view is clamped on each edge to the range [0, screen size − view
                        // size]. Example: on a 1080 px wide screen with a 100 px view, left stays
                        // between 0 and 980.
                        if (top >= screenHeight - v.getHeight()) {
                            top = screenHeight - v.getHeight();
                        }
                        //左右边框
                        if (left >= screenWidth - v.getWidth()) {
                            left = screenWidth - v.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }

                        // layout() places the view directly at the new position without a layout
                        // request.
                        v.layout(left, top, left + v.getWidth(), top + v.getHeight());

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // More than 20 px of total movement on either axis counts as a drag, so
                        // the event is consumed and the click does not fire. Smaller movements
                        // return false, so a tap still opens the chat.
                        if (moveX > 20 || moveY > 20) {
                            return true;
                        }
                        break;
                }

                return false;
            }
        });
    }

    // 评论列表适配器
    private class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentListViewHolder> {

        /**
         * Each row gets its own ItemCommentListBinding, which the ViewHolder keeps for
         * onBindViewHolder to reuse.
         */
        @Override
        public CommentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCommentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_list, parent, false);
            return new CommentListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final CommentListViewHolder holder, final int position) {
            ItemCommentListBinding binding = holder.getBinding();
            // Rows read straight from the activity's commentListModelList, so the adapter shows
            // whatever that list holds at the last notifyDataSetChanged.
            final CommentListModel model = commentListModelList.get(position);

            binding.tvNickname.setText(model.getUserName());
            binding.tvTime.setText(model.getCreate_Time());
            binding.tvComment.setText(model.getComment());

            final String userColor = model.getUserColor();
            // A user colour, when present, must be text that Color.parseColor accepts, such as
            // "#RRGGBB" or "#AARRGGBB"; other text makes it throw IllegalArgumentException. Rows
            // without a colour get the default text colour, which also resets recycled rows.
            if (!TextUtils.isEmpty(userColor)) {
                binding.tvComment.setTextColor(Color.parseColor(userColor));
            } else {
                binding.tvComment.setTextColor(getResources().getColor(R.color.default_text_color));
            }

            // Comment avatars are loaded with the path as given, with no host prefix, unlike the
            // teacher avatars.
            ImageLoadUtils.showAvatar(binding.ivHead, model.getHeadImg());

            // Applies the bound values right away, so a recycled row does not show the previous
            // comment for a frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // The count follows commentListModelList.
            return commentListModelList.size();
        }

        /**
         * Holds the row binding so bind calls can reach the row's views directly.
         */
        class CommentListViewHolder extends RecyclerView.ViewHolder {
            private final ItemCommentListBinding binding;

            public CommentListViewHolder(ItemCommentListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemCommentListBinding getBinding() {
                return binding;
            }
        }
    }
}
