/*
 * Hosts the app's four bottom tabs. Each tab is backed by one fragment in mFragmentList, and
 * switching tabs shows that fragment and hides the rest inside the container R.id.fragment.
 * onCreate builds the tab entities and binds the layout. It then drops any fragments the
 * FragmentManager restored after recreation, creates fresh fragments and shows the first tab. Each
 * onResume asks the server for the current app version. When that version is newer than the
 * installed one, a single reusable update dialog appears, and onDestroy dismisses it.
 */
package com.example.examination.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.example.examination.R;
import com.example.examination.activity.TabEntity;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityHomeBinding;
import com.example.examination.fragment.HomeFragment;
import com.example.examination.fragment.MyFragment;
import com.example.examination.fragment.QuestionFragment;
import com.example.examination.fragment.RecordedFragment;
import com.example.examination.fragment.base.BaseFragment;
import com.example.examination.model.VersionInfoBean;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.VersionManagementUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends BaseActivity {

    /**
     * Titles and the two icon arrays are parallel: index i of each describes tab i, and index i of
     * mFragmentList is that tab's fragment, so all must keep the same order and length.
     */
    private final String[] mTitles = {"首页", "题库", "课程", "我的"};
    private final int[] mIconUnselectIds = {
            R.mipmap.icon_index_un,
            R.mipmap.icon_source_un,
            R.mipmap.icon_course_un,
            R.mipmap.icon_mine_un};
    private final int[] mIconSelectIds = {
            R.mipmap.icon_index_selected,
            R.mipmap.icon_source_selected,
            R.mipmap.icon_course_selected,
            R.mipmap.icon_mine_selected};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Filled once in onCreate; its positions match the tab indices passed to showTab.
     */
    private List<BaseFragment> mFragmentList;
    private FragmentManager mFragmentManager;

    /**
     * Created lazily on the first newer-version result and reused afterwards, so repeated onResume
     * calls never stack dialogs.
     */
    private AlertDialog mUpdateDialog;

    public ActivityHomeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTabData below, which reads the filled list; it indexes both icon
        // arrays by mTitles.length, so a shorter icon array would throw.
        initTabData();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);

        mBinding.tabLayout.setTabData(mTabEntities);

        mFragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager re-attaches the old tab fragments; they are removed
        // synchronously with commitNow so the fresh instances created below are not layered over
        // stale copies.
        if (savedInstanceState != null) {
            FragmentTransaction restoredFt = mFragmentManager.beginTransaction();
            for (Fragment restored : mFragmentManager.getFragments()) {
                if (restored instanceof BaseFragment) {
                    restoredFt.remove(restored);
                }
            }
            restoredFt.commitNow();
        }
        mFragmentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        mFragmentList.add(homeFragment);
        QuestionFragment questionFragment = new QuestionFragment();
        mFragmentList.add(questionFragment);
        RecordedFragment recordedFragment = new RecordedFragment();
        mFragmentList.add(recordedFragment);
        MyFragment myFragment = new MyFragment();
        mFragmentList.add(myFragment);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Starts on the first tab; reselecting a tab does nothing.
        showTab(0);
    }

    private void initTabData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取更新信息
        getUpdateInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissUpdateTips();
    }

    /**
     * Adds the target fragment in its own transaction if it has never been added, then in one
     * transaction shows it and hides every other list entry. commitAllowingStateLoss lets a switch
     * go through even after state has been saved. The status bar is in light mode on every tab
     * except the first: position 2 passes true, position 0 passes false.
     */
    public void showTab(int position) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragmentList.size(); i++) {
            BaseFragment fragment = mFragmentList.get(i);
            if (position == i && !fragment.isAdded()) {
                addFragment(fragment);
            }
            if (position == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            BarUtils.setStatusBarLightMode(HomeActivity.this, position != 0);
        }
        ft.commitAllowingStateLoss();
    }

    private void addFragment(BaseFragment fragment) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.add(R.id.fragment, fragment);
        ft.commitAllowingStateLoss();
    }


    /**
     * 版本更新
     */
    private void getUpdateInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // An empty body is posted; the platform is passed in the query string.
        RetrofitManager.getInstance().postRequest(
                baseContext, "api/SystemSetting/GetAppVersion?vtype=android", params, new OnJsonResponseListener<VersionInfoBean>() {
                    @Override
                    public void onResult(VersionInfoBean result) {
                        // A failed response only shows its error message; a successful one with
                        // missing data, an empty version number or a comparison result other than
                        // 1 does nothing.
                        if(result.isSuccess()){
                            //判断更新
                            if(result.getResponseEntity() != null && result.getResponseEntity().getRData() != null &&
                            !TextUtils.isEmpty(result.getResponseEntity().getRData().getVersionNum()) &&
                            VersionManagementUtils.VersionComparison(result.getResponseEntity().getRData().getVersionNum(), VersionManagementUtils.getVersion(HomeActivity.this)) == 1){
                                //更新版本
                                showUpdateTips(result.getResponseEntity().getRData().getIsForceUpdate(), result.getResponseEntity().getRData().getUpdateAddress());
                            }
                        }else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }
                });
    }



    /**
     * When isForce is 1, the dialog cannot be cancelled and has no cancel button, so the download
     * button is the only choice. Both values are fixed when the dialog is first built, and later
     * calls reuse that dialog with its original flag and address.
     */
    private void showUpdateTips(final int isForce, final String updateAddress){
        if(mUpdateDialog == null){
            mUpdateDialog = new AlertDialog.Builder(this).create();
            mUpdateDialog.setMessage("APP版本更新了,请赶紧下载新版本~~");
            if(isForce == 1){
                mUpdateDialog.setCancelable(false);
            }else{
                mUpdateDialog.setCancelable(true);
                mUpdateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                    mUpdateDialog.dismiss();
                });
            }
            // Opens updateAddress with ACTION_VIEW, so whichever app handles that URI performs the
            // download.
            mUpdateDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去下载", (dialogInterface, i) -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(updateAddress);
                intent.setData(content_url);
                startActivity(intent);
            });
        }
        // Avoids calling show again on a dialog that is already visible when onResume fires
        // repeatedly.
        if(!mUpdateDialog.isShowing()){
            mUpdateDialog.show();
        }
    }

    /**
     * Called from onDestroy so a visible dialog is closed before its activity goes away.
     */
    private void dismissUpdateTips(){
        if(mUpdateDialog != null && mUpdateDialog.isShowing()){
            mUpdateDialog.dismiss();
        }
    }
}
