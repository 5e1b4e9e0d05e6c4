/*
 * Shows an article's HTML body and optional thumbnail from intent extras, with menu actions to
 * share it and to toggle it as a favourite. The collected state lives in isCollect and is mirrored
 * on the collect menu item's icon. checkIsCollect reloads it from the server on every resume when
 * a token is stored, and add or cancel update it after a successful request. The menu may be
 * created before or after the check returns, so both onCreateOptionsMenu and the check callback
 * set the icon from isCollect.
 */
package com.example.examination.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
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

public class ExamDetailsActivity extends BaseActivity {

  private ActivityExamDetailsBinding binding;
  /**
   * Collected state as last reported by the server. It decides whether a tap on collect adds or
   * cancels.
   */
  private boolean isCollect;
  /**
   * Collect menu item, null until onCreateOptionsMenu runs.
   */
  private MenuItem collect;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_details);
    setToolbarTitle("详情", true);
    // The body is an HTML string loaded as UTF-8 with no base URL, so relative links in it have
    // nothing to resolve against.
    binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("ConsultationDesc"), "text/html", "UTF-8", null);
    if (!TextUtils.isEmpty(getIntent().getStringExtra("ConsultationThumbnail"))) {
      ImageLoadUtils.showImage(binding.ivImage, getIntent().getStringExtra("ConsultationThumbnail"));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only in onCreate, so coming back to this screen re-reads the
    // collected state.
    if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
      checkIsCollect();
    }
  }

  private void checkIsCollect() {
    Map<String, Object> map = new HashMap<>();
    // A missing user ID is sent as an empty string.
    map.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
    map.put("SourceID", getIntent().getStringExtra("SourceID"));
    map.put("SourceType", "article");
    map.put("PageIndex", "1");
    map.put("PageSize", "10");
    RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CheckCollection", map,
        new OnJsonResponseListener<CheckCollectionModel>() {
          @Override
          public void onResult(CheckCollectionModel results) {
            if (results.isSuccess()) {
              // A total above zero means the article is collected. A null entity or a zero total
              // counts as not collected.
              if (results.getResponseEntity() != null && results.getResponseEntity().getTotal() > 0) {
                isCollect = true;
                // The reply can arrive before the menu exists. In that case onCreateOptionsMenu
                // sets the icon later from isCollect.
                if (collect != null) {
                  collect.setIcon(R.drawable.icon_shouchang2_40_38);
                }
              } else {
                isCollect = false;
                if (collect != null) {
                  collect.setIcon(R.drawable.icon_shouchang_40_38);
                }
              }
            } else {
              ToastUtils.showToast(results.getErrorMsg());
            }
          }
        });
  }

  /**
   * Sends the same parameters as the check. On success it sets isCollect and shows the filled
   * icon.
   */
  private void addCollect() {
    Map<String, Object> map = new HashMap<>();
    map.put("UserID", TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID());
    map.put("SourceID", getIntent().getStringExtra("SourceID"));
    map.put("SourceType", "article");
    map.put("PageIndex", "1");
    map.put("PageSize", "10");
    RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddCollection", map,
        new OnJsonResponseListener<BaseModel>() {
          @Override
          public void onResult(BaseModel results) {
            if (results.isSuccess()) {
              isCollect = true;
              collect.setIcon(R.drawable.icon_shouchang2_40_38);
            } else {
              ToastUtils.showToast(results.getErrorMsg());
            }
          }
        });
  }

  private void cancelCollect() {
    Map<String, Object> map = new HashMap<>();
    // Cancel puts its parameters in the query string and posts an empty body map.
    RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/CancelCollection?UserID=" + (TextUtils.isEmpty(UserInfoManager.getUserID()) ? "" : UserInfoManager.getUserID())
            + "&SourceID=" + getIntent().getStringExtra("SourceID") + "&SourceType=article", map,
        new OnJsonResponseListener<BaseModel>() {
          @Override
          public void onResult(BaseModel results) {
            if (results.isSuccess()) {
              isCollect = false;
              collect.setIcon(R.drawable.icon_shouchang_40_38);
            } else {
              ToastUtils.showToast(results.getErrorMsg());
            }
          }
        });
  }

  /**
   * Builds the share panel with a fixed title, text, link and the app icon read from a local file
   * path, then shows it.
   */
  private void showShare() {
    OnekeyShare oks = new OnekeyShare();
    //关闭sso授权
    oks.disableSSOWhenAuthorize();
    // title标题
    oks.setTitle("公考路上的小伙伴，来这里来刷题吧！");
    // titleUrl 标题链接
    oks.setTitleUrl("http://sharesdk.cn");
    // text是分享文本
    oks.setText("下载公考在线，听免费的公考直播课。");
    // imagePath是图片的本地路径
    oks.setImagePath(FileUtils.getIconPath(this));
    // 分享链接
    oks.setUrl("http://m.uzzf.com/u/479061");
    // 启动分享GUI
    oks.show(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_title_img, menu);
    // The reference is kept so the network callbacks can change this item's icon.
    collect = menu.findItem(R.id.collect);
    if (isCollect) {
      collect.setIcon(R.drawable.icon_shouchang2_40_38);
    } else {
      collect.setIcon(R.drawable.icon_shouchang_40_38);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.share) {
      showShare();
    } else if (item.getItemId() == R.id.collect) {
      // Collect actions run only when ToolsUtils.isLogin returns true. isCollect then picks cancel
      // or add.
      if (ToolsUtils.isLogin(this)) {
        if (isCollect) {
          cancelCollect();
        } else {
          addCollect();
        }
      }
    }
    // Returning true marks every selected item as handled.
    return true;
  }
}
