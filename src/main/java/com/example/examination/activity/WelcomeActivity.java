/*
 * Splash screen that first requires acceptance of the user agreement, stored under "sp_key_agree",
 * then routes to the guide, login or home screen. When agreement is already stored, it routes
 * after 2 s. Otherwise a popup that cannot be dismissed either exits or saves the agreement,
 * initializes the chat client and routes at once. Routing runs on a background thread and sets the
 * static NOT_THIS_TIME_LOGIN, which is true only when an existing token sends the user straight
 * home.
 */
package com.example.examination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.example.examination.App;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.utils.PreferenceUtils;
import com.example.examination.widget.AgreementPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class WelcomeActivity extends BaseActivity {
    /**
     * Public static, so other classes can read it; toMain rewrites it before each navigation.
     */
    public static boolean NOT_THIS_TIME_LOGIN = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (getAgreeState()) {
            toMain(2000);
        } else {
            showPopup();
        }
    }

    /**
     * The sleep runs on a new worker thread so the UI stays responsive; startActivity and finish
     * are then called from that thread.
     */
    private void toMain(int delayTime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (delayTime > 0) Thread.sleep(delayTime);
                    // Skips routing if the activity finished during the wait.
                    if (!WelcomeActivity.this.isFinishing()) {
                        // Only the exact stored string "false" counts as a past launch; any other
                        // value, including a missing one, leads to the guide page.
                        if ("false".equals(PreferenceUtils.getSharePreferStringValue("emp_info", "spf_first_launcher_key"))) {
                            //如果用户不存在，跳转到登录页面
                            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                                NOT_THIS_TIME_LOGIN = false;
                                //清除专项练习唯一时间码。
                                PreferenceUtils.setSharePreferStringValue("questions_name", "ad_time_key", "");
                                startActivity(new Intent(WelcomeActivity.this, NewLoginActivity.class).putExtra("key_from", 3));
                            } else {
                                NOT_THIS_TIME_LOGIN = true;
                                startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                            }
                        } else {
                            NOT_THIS_TIME_LOGIN = false;
                            //清除专项练习唯一时间码。
                            PreferenceUtils.setSharePreferStringValue("questions_name", "ad_time_key", "");
                            startActivity(new Intent(WelcomeActivity.this, GuidePageActivity.class));
                        }

                        // Finishes after any of the three routes so Back does not return to the
                        // splash.
                        WelcomeActivity.this.finish();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed (returns true) so the splash and popup cannot be left that way; other
        // keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void saveAgreeState() {
        SPUtils.getInstance().put("sp_key_agree", true);
    }

    private boolean getAgreeState() {
        // Defaults to false, so a fresh install shows the agreement popup.
        return SPUtils.getInstance().getBoolean("sp_key_agree", false);
    }

    private void showPopup() {
        // Neither an outside touch nor Back closes the popup, so the user must pick cancel or
        // agree.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new AgreementPopup(this, new AgreementPopup.ClickListener() {
                    @Override
                    public void cancel(CenterPopupView dialog) {
                        dialog.dismiss();
                        // Declining saves nothing, so the popup appears again on the next launch.
                        finish();
                    }

                    @Override
                    public void agree(CenterPopupView dialog) {
                        saveAgreeState();
                        // The chat client is set up only after consent is saved; toMain(0) then
                        // routes without delay.
                        App.initChatClient();
                        toMain(0);
                    }
                }))
                .show();
    }

}
