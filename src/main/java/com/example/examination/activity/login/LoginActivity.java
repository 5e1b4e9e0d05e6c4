/*
 * Runs the login screen. On open it shows a user agreement and privacy policy dialog; refusing
 * closes the screen, and accepting leads to a permissions notice. Phone and password login checks
 * the input, posts the MD5-hashed password, and on success copies the returned member data into
 * UserInfoManager before finishing with RELOGIN_RESULT_CODE. WeChat or QQ login first authorizes
 * through ShareSDK, then posts the platform identity to the server, which either logs in directly
 * or sends the user to AccountBindingActivity, whose result onActivityResult handles. The KEY_FROM
 * extra decides whether HomeActivity is opened when the screen is left.
 */
package com.example.examination.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.example.examination.databinding.ActivityLoginBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.LoginModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.LogUtils;
import com.example.examination.utils.MD5Utils;
import com.example.examination.utils.MessageDialogUtils;
import com.example.examination.utils.ToastUtils;
import com.hyphenate.chat.ChatClient;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in onCreate before initView, so every click handler and the login callbacks can rely on
     * it being non-null.
     */
    private ActivityLoginBinding activityLoginBinding;
    public static final int RELOGIN_REQUEST_CODE = 666;
    /**
     * Intent extra that is always read with a default of 1: value 1 means a finished login opens
     * nothing further, any other value opens HomeActivity, and value 2 also opens HomeActivity on
     * back.
     */
    public static final String KEY_FROM = "key_from";
    public static final int RELOGIN_RESULT_CODE = 777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding =
                DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        initView();
    }

    private void initView() {
        setToolbarTitle("登录");

        activityLoginBinding.btnLogin.setOnClickListener(this);
        activityLoginBinding.tvForgetPassword.setOnClickListener(this);
        activityLoginBinding.tvRegister.setOnClickListener(this);
        activityLoginBinding.tvUserAgreement.setOnClickListener(this);
        activityLoginBinding.tvPersonalAgreement.setOnClickListener(this);
        activityLoginBinding.tvWechatLogin.setOnClickListener(this);
        activityLoginBinding.tvQqLogin.setOnClickListener(this);
        // The consent dialog is shown on every onCreate, so rotation or recreation asks again; its
        // refuse button finishes the activity, so no login is possible without agreeing.
        MessageDialogUtils.getInstance().show(this,
                "用户协议和隐私政策",
                getAngreeText(),
                "同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        permissionDialog();
                    }
                }, "暂不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

    }

    //权限dialog
    private void permissionDialog() {
        String message = "为正常完成良好的支付流程体验，可能会获取您的mac、imei等个人信息。";
        MessageDialogUtils.getInstance().show(this,
                "权限须知",
                message,
                "同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }, "暂不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Builds the consent text and makes the first "用户协议" and the first "隐私政策" clickable, opening
     * the matching web pages; the second mention of each near the end stays plain text.
     */
    private CharSequence getAngreeText() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("用户你好！欢迎您使用公考在线，请你务必仔细阅读《");
        spannable.append("用户协议");
        spannable.append("》和《");
        spannable.append("隐私政策");
        spannable.append("》中的条款内容后再点击同意，点击同意即表示你已阅读并同意《");
        spannable.append("用户协议");
        spannable.append("》和《");
        spannable.append("隐私政策");
        spannable.append("》。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intentRegistagree();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the paint's link colour without underline; the ForegroundColorSpan added
                // afterwards sets the colour actually drawn.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

        };
        // The fixed offsets match the first appended piece: "用户你好！" is 5 chars, "欢迎您使用公考在线，" is 10
        // and "请你务必仔细阅读《" is 9, so "用户协议" spans 24 to 28. Changing the first sentence means
        // changing these numbers.
        spannable.setSpan(clickableSpan1, 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_normal)), 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intentSecret();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

        };

        // Offsets are computed from the same literals: 24 + 4 ("用户协议") + 3 ("》和《") gives 31, and
        // adding 4 for "隐私政策" gives the exclusive end 35. The literals must stay identical to the
        // appended text.
        spannable.setSpan(clickableSpan2, ("用户你好！欢迎您使用公考在线，请你务必仔细阅读《" + "用户协议" + "》和《").length(), ("用户你好！欢迎您使用公考在线，请你务必仔细阅读《" + "用户协议" + "》和《" + "隐私政策").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_normal)), ("用户你好！欢迎您使用公考在线，请你务必仔细阅读《" + "用户协议" + "》和《").length(), ("用户你好！欢迎您使用公考在线，请你务必仔细阅读《" + "用户协议" + "》和《" + "隐私政策").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity by default; a caller that passed
        // KEY_FROM 2 is sent on to HomeActivity instead of simply returning.
        if (getIntent().getIntExtra(KEY_FROM, 1) == 2) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_login:
                String account = activityLoginBinding.etPhone.getText().toString();
                String password = activityLoginBinding.etPassword.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                // Only the length is checked, so any 11-character input passes, while a
                // 10-character entry such as "1380013800" is rejected before any request.
                if (account.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("密码不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("UserLogin", account);
                // The server receives the MD5 hash of the password, never the raw text; the same
                // hash is stored in UserInfoManager after success.
                map.put("UserPwd", MD5Utils.MD5(password));
                RetrofitManager
                        .getInstance()
                        .postRequest(baseContext, "api/Member/Login", map, new OnJsonResponseListener<LoginModel>() {
                            @Override
                            public void onResult(LoginModel result) {
                                // Every field below is read from
                                // result.getResponseEntity().getRData(), so a successful response
                                // is expected to carry that nested data.
                                if (result.isSuccess()) {
                                    // Registers the user with the chat client under the returned
                                    // user ID; only the phone login path does this, the
                                    // third-party path does not.
                                    ChatClient.getInstance().register(result.getResponseEntity().getRData().getUserID(), "<CHAT_PASSWORD>",null);
                                    UserInfoManager.setUserID(result.getResponseEntity().getRData().getUserID());
                                    UserInfoManager.setBirthday(result.getResponseEntity().getRData().getBirthday());
                                    UserInfoManager.setHeadImg(result.getResponseEntity().getRData().getHeadImg());
                                    UserInfoManager.setMemberID(result.getResponseEntity().getRData().getMemberID());
                                    UserInfoManager.setMemberName(result.getResponseEntity().getRData().getMemberName());
                                    UserInfoManager.setRoleID(result.getResponseEntity().getRData().getRoleID());
                                    UserInfoManager.setSex(result.getResponseEntity().getRData().getSex());
                                    UserInfoManager.setToken(result.getResponseEntity().getRData().getToken());
                                    UserInfoManager.setNickName(result.getResponseEntity().getRData().getNickName());
                                    // Account and hashed password are stored only here; the
                                    // third-party path saves the profile fields without them.
                                    UserInfoManager.setUserLogin(account);
                                    UserInfoManager.setUserPwd(MD5Utils.MD5(password));
                                    if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                    }
                                    // RELOGIN_RESULT_CODE tells a caller that used
                                    // startActivityForResult that login succeeded; it is set
                                    // whether or not HomeActivity was also started.
                                    setResult(RELOGIN_RESULT_CODE);
                                    finish();
                                } else {
                                    ToastUtils.showToast(result.getErrorMsg());
                                }

                            }
                        });
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_user_agreement:
                intentRegistagree();
                break;
            case R.id.tv_personal_agreement:
                intentSecret();
                break;
            case R.id.tv_wechat_login:
                otherLogin(Wechat.NAME);
                break;
            case R.id.tv_qq_login:
                otherLogin(QQ.NAME);
                break;
            default:
                break;
        }
    }

    /**
     * 用户协议
     */
    private void intentRegistagree() {
        // Both agreement pages use ConsultationWebViewActivity; the "type" extra selects the
        // content and "title" the heading.
        startActivity(new Intent(this, ConsultationWebViewActivity.class)
                .putExtra("title", "用户协议")
                .putExtra("type", "registagree"));
    }

    /**
     * 隐私政策
     */
    private void intentSecret() {
        startActivity(new Intent(this, ConsultationWebViewActivity.class)
                .putExtra("title", "隐私政策")
                .putExtra("type", "secret"));
    }

    //第三方登录
    private void otherLogin(String platformName) {
        // platformName is Wechat.NAME or QQ.NAME from the click handler.
        Platform thirdPlatform = ShareSDK.getPlatform(platformName);
        thirdPlatform.isClientValid(); //判断qq或者微信客户端是否可用
        // Clears any saved authorization so each attempt authorizes again and onComplete receives
        // fresh user data.
        if (thirdPlatform.isAuthValid()) { //判断授权是否有效
            thirdPlatform.removeAccount(true);
        }
        // The listener must be set before showUser below, since that call's outcome is delivered
        // only through it.
        thirdPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.d("onComplete ---->  登录成功" + platform.getName());
                Map<String, Object> map = new HashMap<>();
                // Profile and token are taken from the platform's local store, which holds the
                // data of the authorization just completed.
                map.put("NickName", platform.getDb().getUserName());
                map.put("HeadImg", platform.getDb().getUserIcon());
                map.put("PlatformOpenID", platform.getDb().getUserId());
                map.put("PlatformCode", platform.getDb().getPlatformNname());
                map.put("Token", platform.getDb().getToken());
                RetrofitManager
                        .getInstance()
                        .postRequest(baseContext, "api/Member/PlatformLogin", map, new OnJsonResponseListener<LoginModel>() {
                            @Override
                            public void onResult(LoginModel result) {
                                if (result.isSuccess()) {
                                    // A "binding" callback code means the platform account must
                                    // first be linked to an app account; the returned data is
                                    // passed to AccountBindingActivity and the login is completed
                                    // in onActivityResult under request code 321.
                                    if ("binding".equals(result.getCallbackCode())) {//绑定
                                        startActivityForResult(new Intent(LoginActivity.this, AccountBindingActivity.class).putExtra("model", result.getResponseEntity().getRData()), 321);
                                    } else {//成功
                                        // Same profile fields as the phone login, copied from the
                                        // server response rather than from the platform data.
                                        UserInfoManager.setUserID(result.getResponseEntity().getRData().getUserID());
                                        UserInfoManager.setBirthday(result.getResponseEntity().getRData().getBirthday());
                                        UserInfoManager.setHeadImg(result.getResponseEntity().getRData().getHeadImg());
                                        UserInfoManager.setMemberID(result.getResponseEntity().getRData().getMemberID());
                                        UserInfoManager.setMemberName(result.getResponseEntity().getRData().getMemberName());
                                        UserInfoManager.setRoleID(result.getResponseEntity().getRData().getRoleID());
                                        UserInfoManager.setSex(result.getResponseEntity().getRData().getSex());
                                        UserInfoManager.setToken(result.getResponseEntity().getRData().getToken());
                                        UserInfoManager.setNickName(result.getResponseEntity().getRData().getNickName());
                                        if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                        }
                                        setResult(RELOGIN_RESULT_CODE);
                                        finish();
                                    }
                                } else {
                                    ToastUtils.showToast(result.getErrorMsg());
                                }
                            }
                        });
            }


            // Authorization errors and cancellation are only logged; the user sees no message and
            // stays on the screen.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.d("onError ---->  登录失败" + throwable.toString());
                LogUtils.d("onError ---->  登录失败" + throwable.getStackTrace().toString());
                LogUtils.d("onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.d("onCancel ---->  登录取消");
            }
        });
        thirdPlatform.SSOSetting(false);
        // Starts authorization and the user-info request for the platform; null means no specific
        // account is requested.
        thirdPlatform.showUser(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 321 (the binding screen) with result 123 counts as a finished login; any
        // other result leaves the user on this screen. It then ends like the direct logins,
        // opening HomeActivity unless KEY_FROM is 1 and returning RELOGIN_RESULT_CODE.
        if (requestCode == 321 && resultCode == 123) {
            if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            setResult(RELOGIN_RESULT_CODE);
            finish();
        }

    }
}
