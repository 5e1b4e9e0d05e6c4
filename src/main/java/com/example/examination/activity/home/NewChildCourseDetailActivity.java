/*
 * Plays one course video described by the ExamListBean extra and remembers where the user stopped.
 * On start it asks the server for the last saved position in seconds and, if that is above zero,
 * offers to resume from there. Leaving by the top back button or the system back, or tapping the
 * tab layout, sends the current position in seconds to a background service found through the
 * action cn.qd.background. Player pause, resume and release follow the activity lifecycle.
 */
package com.example.examination.activity.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityNewChildCourseDetailsBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CourseDetailsModel;
import com.example.examination.model.VideoRecord;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.TextViewUtils;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewChildCourseDetailActivity extends BaseActivity {

    private ActivityNewChildCourseDetailsBinding mBinding;
    private OrientationUtils orientationUtils;

    /**
     * Read from the intent in initData before initViews uses it; its ExamID must be numeric
     * because the save calls parse it with Integer.parseInt.
     */
    private CourseDetailsModel.ExamListBean examListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_child_course_details);

        // initData must run first because initViews reads examListBean.
        initData();
        initViews();
    }

    private void initData(){
        examListBean = (CourseDetailsModel.ExamListBean) getIntent().getSerializableExtra("examListBean");

        getRecordTime();
    }

    private void initViews() {
        // The loading view stays until getRecordTime's response arrives and calls showContent.
        mBinding.loadingLayout.showLoading();
        initBar();
        ClickUtils.applySingleDebouncing(findViewById(R.id.back), view -> {
            // The position is converted from milliseconds to seconds, so 95400 ms becomes 95; the
            // user ID must also parse as an int or parseInt throws.
            saveRecord(Integer.parseInt(examListBean.getExamID()), mBinding.player.getCurrentPositionWhenPlaying() / 1000, Integer.parseInt(UserInfoManager.getUserID()));
            finish();
        });
        TextViewUtils.setTextFromHtml(examListBean.getExamDesc(), mBinding.webContent);
        mBinding.tvCourseName.setText(examListBean.getExamName());
        initPlayer();
        // Tapping the tab layout saves the current position without leaving the screen.
        mBinding.tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRecord(Integer.parseInt(examListBean.getExamID()), mBinding.player.getCurrentPositionWhenPlaying() / 1000, Integer.parseInt(UserInfoManager.getUserID()));
            }
        });
    }

    private void initPlayer() {
        // The player's own back button is hidden because the top bar provides back navigation.
        mBinding.player.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, mBinding.player);
        mBinding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick rotates the screen before the player switches to full screen.
                orientationUtils.resolveByClick();
                mBinding.player.startWindowFullscreen(NewChildCourseDetailActivity.this, true, true);

            }
        });
        mBinding.player.setReleaseWhenLossAudio(false);
        mBinding.player.setShowFullAnimation(true);
        mBinding.player.setIsTouchWiget(false);
        // The playback source is the exam's file path, with an empty title.
        mBinding.player.setUp(examListBean.getExamFilePath(), true, "");
    }


    private void initBar(){
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.rlTop);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.player.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.player.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player instance, then drops the orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Saved before super.onBackPressed, which finishes the activity.
        saveRecord(Integer.parseInt(examListBean.getExamID()), mBinding.player.getCurrentPositionWhenPlaying() / 1000, Integer.parseInt(UserInfoManager.getUserID()));
        super.onBackPressed();
    }


    private void getRecordTime(){
        Map<String, Object> map = new HashMap<>();
        map.put("ExamID", examListBean.getExamID());
        map.put("UserID", UserInfoManager.getUserID());

        RetrofitManager.getInstance().getRequest(this, "api/BrowseLog/GetLogByExamID", map, new OnJsonResponseListener<VideoRecord>() {
            @Override
            public void onResult(VideoRecord result) {
                mBinding.loadingLayout.showContent();
                // A failed call or a result of zero or less leaves playback unchanged with no
                // prompt; a positive value is truncated to whole seconds, so 93.7 becomes 93.
                if(result.isSuccess() && result.getResponseEntity().getRData().doubleValue() > 0.0){
                    //显示提示并获取播放时间
                    showTip((int) Double.parseDouble("" + result.getResponseEntity().getRData()));
                }
            }
        });
    }


    /**
     * Confirming seeks to sec*1000 milliseconds and starts playback; cancelling does nothing.
     */
    private void showTip(final int sec) {
        new XPopup.Builder(this).asConfirm("", "是否跳转到上次播放时间\n" + getDsTime(sec),
                "取消", "确定",
                () -> {
                    mBinding.player.setSeekOnStart(sec * 1000);
                    mBinding.player.startPlayLogic();
                }, null, false)
                .show();
    }

    /**
     * 秒数获取时间
     */
    private String getDsTime(int sec) {
        // Splits seconds into minutes and a remainder: 125 gives 2分5秒, while 45 has zero minutes
        // and gives 45秒.
        int m, s;
        m = sec / 60;
        s = sec % 60;
        if (m != 0) {
            return MessageFormat.format("{0}分{1}秒", m, s);
        } else {
            return MessageFormat.format("{0}秒", s);
        }
    }


    /**
     * 保存播放记录
     *
     * @param ExamGroupID 课程id
     * @param RecordTime  记录时间(秒)
     * @param UserID      用户ID
     */
    private void saveRecord(int ExamGroupID, long RecordTime, int UserID) {
        //创建intent对象
        Intent intent = new Intent();
        //设置要启动服务的action
        intent.setAction("cn.qd.background");
        // The start request is skipped when the action does not resolve to exactly one service.
        Intent explicitIntent = getExplicitIntent(this, intent);
        if (explicitIntent == null) {
            return;
        }
        Intent eintent = new Intent(explicitIntent);
        Bundle bundle = new Bundle();
        // type and BrowseType are always sent as 1, alongside the IDs and the position.
        bundle.putInt("type", 1);
        bundle.putInt("ExamGroupID", ExamGroupID);
        bundle.putLong("RecordTime", RecordTime);
        bundle.putInt("UserID", UserID);
        bundle.putInt("BrowseType", 1);
        eintent.putExtras(bundle);
        // 启动服务
        this.startService(eintent);
    }

    /**
     * 将隐式意图转换为显式意图
     *
     * @param context           上下文
     * @param implicitIntent    隐式意图
     * @return  显式意图
     */
    private Intent getExplicitIntent(Context context, Intent implicitIntent) {
        // 根据隐式意图查询出服务在哪里
        PackageManager pm = context.getPackageManager();
        // Resolves the action against installed services; zero or several matches return null
        // because the target would be missing or ambiguous.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // 例外情况，resolveInfo的size不为1
        if (resolveInfo.size() != 1) {
            return null;
        }
        // 取出包名和服务名，构建出完整的服务名
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        // The package and class name of the sole match pin the copy of the intent to that exact
        // service.
        ComponentName componentName = new ComponentName(packageName, className);
        // 新建一个显式意图，和隐式意图相同
        Intent explicitIntent = new Intent(implicitIntent);
        // 设置显式意图的particular component
        explicitIntent.setComponent(componentName);
        return explicitIntent;
    }

}
