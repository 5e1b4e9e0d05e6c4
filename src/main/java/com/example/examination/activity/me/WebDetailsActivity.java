/*
 * Shows an article passed in through the launching Intent and lets a user share it or toggle
 * whether it is in their collection. The title, HTML body and thumbnail come from Intent extras
 * and are drawn in onCreate. When the "flag" extra is nonzero, the toolbar menu is shown, and on
 * each resume a logged-in user's collection state is fetched from the server. isCollect and the
 * collect menu item are shared by the server callbacks and the menu code, and the icon is updated
 * from whichever side runs last.
 */
package com.example.examination.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityExamDetailsBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CheckCollectionModel;
import com.example.examination.model.base.BaseModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

public class WebDetailsActivity extends BaseActivity {

    private ActivityExamDetailsBinding binding;

    /**
     * Copied from the "flag" extra, with 0 as the default. Any nonzero value turns on the
     * collection check and the menu; 0 turns off both.
     */
    private int mFlag = 0;
    /**
     * The last collection state the server reported. It picks the menu icon and decides whether a
     * tap adds or cancels.
     */
    private boolean isCollect;
    /**
     * Null until onCreateOptionsMenu has run, which is why the check callback tests it before
     * setting the icon.
     */
    private MenuItem collect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_details);
        mFlag = getIntent().getIntExtra("flag", 0);
        setToolbarTitle(getIntent().getStringExtra("Title"), true);

        // With a null base URL, the "ConsultationDesc" extra is rendered as a raw HTML string
        // rather than fetched from a URL.
        binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("ConsultationDesc"), "text/html", "UTF-8", null);
        // The thumbnail extra is a path relative to ApiConfig.API_HOST_URL, and the image is
        // loaded only when that extra is non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ConsultationThumbnail"))) {
            ImageLoadUtils.showImage(binding.ivImage, ApiConfig.API_HOST_URL + getIntent().getStringExtra("ConsultationThumbnail"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate re-queries the state each time the screen
        // returns to the foreground. It runs only when a token exists and mFlag is nonzero.
        if (!TextUtils.isEmpty(UserInfoManager.getToken()) && mFlag != 0)
            checkIsCollect();
    }

    private void checkIsCollect() {
        Map<String, Object> map = new HashMap<>();
        // A missing user ID is sent as an empty string rather than null.
        map.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
        map.put("SourceID", getIntent().getStringExtra("SourceID"));
        map.put("SourceType", "article");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CheckCollection", map, new OnJsonResponseListener<CheckCollectionModel>() {
            @Override
            public void onResult(CheckCollectionModel result) {
                if (result.isSuccess()) {
                    // A total above zero means at least one matching record exists, so the article
                    // counts as collected. A null entity or a total of 0 counts as not collected.
                    if (result.getResponseEntity() != null && result.getResponseEntity().getTotal() > 0) {
                        isCollect = true;
                        if (collect != null)
                            collect.setIcon(R.drawable.icon_shouchang2_40_38);
                    } else {
                        isCollect = false;
                        if (collect != null)
                            collect.setIcon(R.drawable.icon_shouchang_40_38);
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Sends the same parameters as checkIsCollect, but to the add endpoint, and marks the item
     * collected on success.
     */
    private void addCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
        map.put("SourceID", getIntent().getStringExtra("SourceID"));
        map.put("SourceType", "article");
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddCollection", map, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    isCollect = true;
                    collect.setIcon(R.drawable.icon_shouchang2_40_38);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void cancelCollect() {
        HashMap<String, Object> map = new HashMap<>();
        // Cancel puts UserID, SourceID and SourceType in the URL query string and posts an empty
        // body map.
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CancelCollection?UserID=" + (TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID()) + "&SourceID=" + getIntent().getStringExtra("SourceID") + "&SourceType=article", map, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    isCollect = false;
                    collect.setIcon(R.drawable.icon_shouchang_40_38);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Opens the ShareSDK one-key share panel with fixed text, link and the app icon.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 分享标题
        oks.setTitle("公考路上的小伙伴，来这里来刷题吧！");
        // 标题的网络链接
        oks.setTitleUrl("http://sharesdk.cn");
        // 分享文本
        oks.setText("下载公考在线，听免费的公考直播课。");
        oks.setImagePath(FileUtils.getIconPath(this));

        // 分享链接
        oks.setUrl("http://m.uzzf.com/u/479061");
        oks.show(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_title_img, menu);
        collect = menu.findItem(R.id.collect);
        // The check response may arrive before the menu exists, so the icon is set here from the
        // stored state.
        if (isCollect) {
            collect.setIcon(R.drawable.icon_shouchang2_40_38);
        } else {
            collect.setIcon(R.drawable.icon_shouchang_40_38);
        }
        // Returning false when mFlag is 0 keeps the menu from being shown at all.
        return mFlag != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            showShare();
        } else if (item.getItemId() == R.id.collect && ToolsUtils.isLogin(this)) {
            if (isCollect) {
                cancelCollect();
            } else {
                addCollect();
            }
        }
        // Reports the item as handled only when mFlag is nonzero.
        return mFlag != 0;
    }
}
