/*
 * Shows one consultation text as HTML in a WebView, with the page title and the consultation type
 * taken from the starting Intent's extras. initView sets up the custom top bar and the WebView
 * settings and clients. It then posts GetConsultation with the type and loads the first returned
 * record's description. The refresh layout switches to its content once loading reaches 100
 * percent. A load error hides the WebView behind a message dialog, and onDestroy tears the WebView
 * down.
 */
package com.example.examination.activity.me;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityUniversalWebViewBinding;
import com.example.examination.model.HelpListModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class ConsultationWebViewActivity extends BaseActivity {

    private ActivityUniversalWebViewBinding binding;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal_web_view);
        initView();
    }

    private void initView() {
        // The top bar gets a top margin equal to the status bar height so it sits below it; light
        // mode on a white bar makes the status icons dark and readable.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        binding.tvPageTitle.setText(getIntent().getStringExtra("title"));
        binding.back.setOnClickListener(view -> finish());
        // The share and collection icons of the shared layout are not used on this screen and are
        // hidden.
        binding.imgShare.setVisibility(View.GONE);
        binding.imgCollection.setVisibility(View.GONE);

        Intent intent = getIntent();

        binding.wvUniversal.getSettings().setJavaScriptEnabled(true); // 启用JS
        binding.wvUniversal.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放。
        // Overview mode, together with the wide viewport, starts the page zoomed out to fit the
        // screen width.
        binding.wvUniversal.getSettings().setLoadWithOverviewMode(true);
        binding.wvUniversal.getSettings().setSupportZoom(true);

        binding.wvUniversal.getSettings().setBuiltInZoomControls(true); // 显示放大缩小
        binding.wvUniversal.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮

        binding.wvUniversal.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress reveals the content; progress below 100 leaves the refresh
                // layout as it is.
                if (newProgress == 100) {
                    binding.refreshLayout.showContent();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        binding.wvUniversal.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Loading is stopped and the WebView hidden so a broken page does not show under
                // the failure dialog.
                view.stopLoading();
                view.setVisibility(View.GONE);
                showMessageDialog(R.string.loading_fail);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this WebView instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // A missing type extra is joined into the query as the text null.
        String type = intent.getStringExtra("type");
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetConsultation?Type=" + type
                , new HashMap<>(), new OnJsonResponseListener<HelpListModel>() {

                    @Override
                    public void onResult(HelpListModel result) {
                        if (result.isSuccess()) {
                            List<HelpListModel> rData = result.getResponseEntity().getRData();
                            // Only the first record is used; a null or empty list shows a failure
                            // toast and leaves the WebView blank.
                            if (rData != null && rData.size() > 0) {
                                HelpListModel helpListModel = rData.get(0);
                                // The description is loaded as an HTML string in UTF-8; with a
                                // null base URL, relative links and images in it have no base
                                // address to resolve against.
                                binding.wvUniversal.loadDataWithBaseURL(null, helpListModel.getConsultationDesc(),
                                        "text/html", "UTF-8", null);

                            } else {
                                ToastUtils.showToast("获取数据失败");
                            }
                        } else {
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    }

                });

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed to release its resources while the screen closes, before
        // super.onDestroy() runs.
        binding.wvUniversal.destroy();
        super.onDestroy();
    }
}
