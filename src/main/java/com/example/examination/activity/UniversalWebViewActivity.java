/*
 * Displays the page named by the "url" intent extra in a WebView and offers a share dialog and a
 * collect toggle for the article given by the "SourceID" extra. PDF links are not loaded directly
 * but handed to a bundled asset page. The collected state lives in isCollect, which the server
 * sets through checkIsCollect on each resume. addCollect and cancelCollect flip it only after a
 * successful reply. The buttons and the options menu both route into the same toggle and share
 * methods. The loading view is revealed either when the page finishes (15 s later for PDFs) or by
 * a fixed 15 s fallback timer.
 */
package com.example.examination.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityUniversalWebViewBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.CheckCollectionModel;
import com.example.examination.model.base.BaseModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.mob.MobSDK;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class UniversalWebViewActivity extends BaseActivity {

    private ActivityUniversalWebViewBinding binding;
    /**
     * Value of the "flag" extra, 0 when absent; nonzero enables the collection check on resume and
     * makes onOptionsItemSelected report items as consumed.
     */
    private int mFlag = 0;
    /**
     * Last state reported by the server for this SourceID; false until a reply arrives, and it
     * decides whether a tap adds or cancels.
     */
    private boolean isCollect;
    private boolean isPdf = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal_web_view);

        // Read before initView and before onResume runs, so the resume check always sees the
        // intent's value.
        mFlag = getIntent().getIntExtra("flag", 0);
        initView();
    }

    private void initView() {
        // The three views share one debounced listener, so a fast double tap on the collect icon
        // sends one request rather than two.
        ClickUtils.applySingleDebouncing(new View[]{binding.imgCollection, binding.imgShare, binding.back}, clickListener);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // The match ignores letter case, so "A.PDF" counts; a null url counts as not PDF.
        isPdf = url != null && url.toLowerCase().contains(".pdf");
        binding.tvPageTitle.setText(intent.getStringExtra("title"));

        //适配沉浸式状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        binding.wvUniversal.getSettings().setJavaScriptEnabled(true);//支持js交互；
        binding.wvUniversal.getSettings().setAllowFileAccess(true); // 设置允许访问文件数据
        binding.wvUniversal.getSettings().setUseWideViewPort(true);      //设置此属性，可任意比例缩放。大视图模式
        binding.wvUniversal.getSettings().setLoadWithOverviewMode(true);     //和setUseWideViewPort(true)一起解决网页自适应问题
        binding.wvUniversal.setVerticalScrollBarEnabled(false);
        binding.wvUniversal.getSettings().setUseWideViewPort(true);
        binding.wvUniversal.getSettings().setLoadWithOverviewMode(true);
        // When a page finishes, ordinary pages reveal content at once, while PDFs wait a further
        // 15 s after the viewer page finishes loading.
        binding.wvUniversal.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isPdf) {
                    // pdf页面延迟显示
                    new Handler().postDelayed(() -> binding.refreshLayout.showContent(), 15000L);
                } else {
                    // 普通网页加载完成立刻显示
                    binding.refreshLayout.showContent();
                }
            }
        });

        // 设置全局等待时间
        new Handler().postDelayed(() -> binding.refreshLayout.showContent(), 15000L);

        // A PDF url becomes the query string of the asset index.html, appended unencoded after
        // "?"; any other url loads as given.
        binding.wvUniversal.loadUrl(isPdf ? MessageFormat.format("file:///android_asset/index.html?{0}", url) : url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the icon is refreshed after returning from another screen;
        // skipped when there is no token or flag is 0.
        if (!TextUtils.isEmpty(UserInfoManager.getToken()) && mFlag != 0) {
            checkIsCollect();
        }
    }

    private void checkIsCollect() {
        // Asks for this SourceID's "article" collections with page 1 and size 10; any Total above
        // 0 counts as collected.
        Map<String, Object> parms = new HashMap<>();
        parms.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
        parms.put("SourceID", getIntent().getStringExtra("SourceID"));
        parms.put("SourceType", "article");
        parms.put("PageIndex", "1");
        parms.put("PageSize", "10");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CheckCollection", parms, new OnJsonResponseListener<CheckCollectionModel>() {
            @Override
            public void onResult(CheckCollectionModel result) {
                if (result.isSuccess()) {
                    // A null ResponseEntity is treated as not collected, so the icon falls back to
                    // the unselected image.
                    if ((result.getResponseEntity() != null) && (result.getResponseEntity().getTotal() > 0)) {
                        isCollect = true;
                        binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                    } else {
                        isCollect = false;
                        binding.imgCollection.setImageResource(R.mipmap.icon_un_select);
                    }
                } else {
                    // On failure both isCollect and the icon are left as they were.
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void addCollect() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
        parms.put("SourceID", getIntent().getStringExtra("SourceID"));
        parms.put("SourceType", "article");
        parms.put("PageIndex", "1");
        parms.put("PageSize", "10");
        // Only a successful reply marks the article collected; a failure shows the server message
        // and changes nothing.
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddCollection", parms, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    isCollect = true;
                    binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    private void cancelCollect() {
        HashMap<String, Object> parms = new HashMap<>();
        // Unlike the other two calls, this one sends an empty body and puts UserID, SourceID and
        // SourceType in the query string, joined without encoding.
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CancelCollection" + "?UserID=" + (TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID()) + "&SourceID=" + getIntent().getStringExtra("SourceID") + "&SourceType=article", parms, new OnJsonResponseListener<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                if (result.isSuccess()) {
                    isCollect = false;
                    binding.imgCollection.setImageResource(R.mipmap.icon_un_select);
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 创建并显示分享
     */
    private void showShare() {
        // Reports policy consent as granted to the share SDK before the share is built.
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
        // imagePath是图片的本地路径
        oks.setImagePath(FileUtils.getIconPath(this));
        // 设置点击分享后跳转的路径
        oks.setUrl("http://m.uzzf.com/u/479061");

        // 去除底部弹出页面，使用空白实现
        oks.setCallback(new OnekeyShareThemeImpl() {
            @Override
            protected void showEditPage(Context context, Platform platform, Platform.ShareParams shareParams) {
            }

            @Override
            protected void showPlatformPage(Context context) {
            }
        });
        // With the edit and platform pages overridden as empty, show produces no bottom panel.
        oks.show(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu path mirrors the click listener: share always, collect only when isLogin returns
        // true.
        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            showShare();
        } else if (itemId == R.id.collect) {
            if (ToolsUtils.isLogin(this)) {
                if (isCollect) {
                    cancelCollect();
                } else {
                    addCollect();
                }
            }
        }
        // Returns true only when flag is nonzero, whichever item was chosen, including unhandled
        // ones.
        return mFlag != 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity is torn down; any delayed showContent calls
        // still pending may run afterwards.
        binding.wvUniversal.destroy();
    }

    /**
     * Collect needs a login and then toggles on isCollect; back simply finishes the activity.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.img_collection) {
                if (!ToolsUtils.isLogin(UniversalWebViewActivity.this)) {
                    return;
                }
                if (isCollect) {
                    cancelCollect();
                } else {
                    addCollect();
                }
            } else if (id == R.id.img_share) {
                showShare();
            } else if (id == R.id.back) {
                finish();
            }
        }
    };
}
