/*
 * Base activity that gives subclasses a shared toolbar setup and short calls to the progress
 * dialog, message dialog and toast helpers. setToolbarTitle must run after the content view is
 * set, because it looks the toolbar up in the current layout. It also stores the toolbar field
 * that setToolbarRight and the back-navigation listener depend on.
 */
package com.example.examination.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.examination.R;
import com.example.examination.utils.DialogProgressUtils;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity基类
 *
 */

public class BaseActivity extends RxAppCompatActivity {

  /**
   * Set to the activity itself in onCreate, so subclasses can hand it to helpers that need a
   * Context, such as network requests.
   */
  protected Context baseContext;
  public Toolbar toolbar;
  public TextView toolbarTitle;
  public TextView toolbarRight;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseContext = this;
  }

  public void setToolbarTitle(String title) {
    setToolbarTitle(title, false);
  }

  protected void setToolbarTitle(int title) {
    setToolbarTitle(title, false);
  }

  /**
   * Makes the layout's toolbar the support action bar and turns off the default title so the
   * custom title view shows instead. A null or empty title leaves toolbarTitle unset. The back
   * arrow and its listener are added only when isShowBack is true.
   */
  protected void setToolbarTitle(String title, boolean isShowBack) {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    if (!TextUtils.isEmpty(title)) {
      toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbarTitle);
      toolbarTitle.setText(title);
    }
    if (isShowBack) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setNavBack();
    }
  }

  /**
   * Resolves the string resource first, then uses the String overload.
   */
  protected void setToolbarTitle(int title, boolean isShowBack) {
    setToolbarTitle(getString(title), isShowBack);
  }

  /**
   * Does nothing until setToolbarTitle has stored the toolbar, or when the title is empty. A null
   * listener keeps any earlier one.
   */
  protected void setToolbarRight(String title, View.OnClickListener onClickListener) {
    if (toolbar == null) return;
    if (!TextUtils.isEmpty(title)) {
      toolbarRight = (TextView) toolbar.findViewById(R.id.toolbarRight);
      toolbarRight.setText(title);
      if (onClickListener != null)
        toolbarRight.setOnClickListener(onClickListener);
    }
  }

  /**
   * The navigation icon calls navBackClick, so subclasses change back behaviour by overriding that
   * method rather than this listener.
   */
  private void setNavBack() {
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        navBackClick();
      }
    });
  }

  protected void navBackClick() {
    finish();
  }

  //加载框
  public void showDialogProgress() {
    // Show and close go through the same singleton, so closeDialogProgress dismisses whichever
    // dialog was shown last.
    DialogProgressUtils.getInstance().show(this);
  }

  public void showDialogProgress(String msg) {
    DialogProgressUtils.getInstance().show(this, msg);
  }

  public void closeDialogProgress() {
    DialogProgressUtils.getInstance().close();
  }

  public void showMessageDialog(String msg) {
    MessageDialogUtils.getInstance().show(this, msg);
  }

  public void showMessageDialog(int resId) {
    MessageDialogUtils.getInstance().show(this, resId);
  }

  //显示Toast
  public void showMessageToast(String result) {
    ToastUtils.showToast(result);
  }

  public void showMessageToast(int resId) {
    ToastUtils.showToast(resId);
  }
}
