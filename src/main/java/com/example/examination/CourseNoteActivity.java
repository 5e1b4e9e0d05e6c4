/*
 * Shows a list of course handouts received in the "data" extra and hands a tapped item's file URL
 * to a download service. onCreate runs setup in a fixed order, and initData must come before
 * initRv because the adapter is filled from the list it reads. Downloads need the write-storage
 * permission. Without it, the tap requests the permission, and the result is routed through
 * EasyPermissions into the callbacks below. getExplicitIntent turns the "cn.qd.download" action
 * into an explicit service intent, but only when exactly one service matches it.
 */
package com.example.examination;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.adapter.CoursePdfAdapter;
import com.example.examination.databinding.ActivityCourseNotesBinding;
import com.example.examination.model.CourseDetailsModel;
import com.example.examination.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 课程讲义
 */
public class CourseNoteActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityCourseNotesBinding mBinding;
    /**
     * Used by both request branches so EasyPermissions can match the result in
     * onRequestPermissionsResult.
     */
    private static final int RC_SAVE_PERM = 100;
    private final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private List<CourseDetailsModel.ExamListBean> list;
    /**
     * Sent to the service as "dir"; it is replaced by the "fileName" extra, which is null if that
     * extra is absent.
     */
    private String dirName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_notes);
        initBar();
        initData();
        initViews();
    }

    private void initData() {
        // The extra must be an ArrayList or null; any other Serializable type throws
        // ClassCastException here.
        list = (ArrayList<CourseDetailsModel.ExamListBean>) getIntent().getSerializableExtra("data");
        dirName = getIntent().getStringExtra("fileName");
        Log.i("chen", "initData: " + GsonUtils.toJson(list));
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.rlTop);
        ClickUtils.applySingleDebouncing(new View[]{findViewById(R.id.back)}, view -> finish());
    }

    private void initViews() {
        initRv();
        // The data is already in memory, so there is no loading phase and content shows at once.
        mBinding.loadingLayout.showContent();
    }

    private void initRv() {
        CoursePdfAdapter mAdapter = new CoursePdfAdapter(R.layout.item_pdf);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The permission is checked on each tap; the toast appears before the service
                // lookup, so it shows even when no service resolves.
                if (EasyPermissions.hasPermissions(CourseNoteActivity.this, perms)) {
                    ToastUtils.showToast("添加到下载任务中");
                    Intent intent = new Intent();
                    intent.setAction("cn.qd.download");
                    Intent explicitIntent = getExplicitIntent(CourseNoteActivity.this, intent);
                    // Null means zero or several services matched, and the tap ends with nothing
                    // started.
                    if (explicitIntent == null) {
                        return;
                    }
                    Intent intent2 = new Intent(explicitIntent);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mAdapter.getItem(position).getCoursewareFilePath());
                    bundle.putString("dir", dirName);
                    // Uses the same type value, 1, that PdfJyDirActivity maps to its "pdf" folder.
                    bundle.putInt("type", 1);
                    intent2.putExtras(bundle);
                    startService(intent2);
                } else {
                    // Both branches deliver their result to onRequestPermissionsResult with
                    // RC_SAVE_PERM.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(perms, RC_SAVE_PERM);
                    } else {
                        ActivityCompat.requestPermissions(CourseNoteActivity.this, perms, RC_SAVE_PERM);
                    }
                }
            }
        });
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanent denial opens the dialog; after an ordinary denial, the next tap asks
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The dialog ignores outside touches, so the user must pick a button.
            new XPopup.Builder(this).dismissOnTouchOutside(false).asConfirm("权限申请", "下载需要您允许读写权限 \n 请前去设置",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private Intent getExplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // Requires exactly one match; for example, 0 matches or 2 matches both return null.
        if (resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // Copies the implicit intent so the action and extras are kept, then pins it to the
        // resolved service.
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }
}
