/*
 * Runs a two-mode screen: pageType 0 is account and password sign-in, and 1 is phone-code
 * registration. One debounced listener sends each tab, button and link tap to its handler.
 * Password sign-in and third-party sign-in (ShareSDK with WeChat or QQ) post to the server. On
 * success they copy the returned user data into UserInfoManager, open HomeActivity for some
 * callers, set RE_LOGIN_RESULT_CODE and finish. Registration checks the SMS code with the server
 * and then hands the phone and code to PersonalDataActivity. Sign-in, registration and third-party
 * sign-in are each gated by the agreement flag isCheck, and a 60-second countdown locks the SMS
 * button between requests.
 */
package com.example.examination.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.example.examination.databinding.ActivityNewLoginBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.LoginModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.CheckAppInstallUtils;
import com.example.examination.utils.MD5Utils;
import com.hyphenate.chat.ChatClient;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NewLoginActivity extends BaseActivity {

    private ActivityNewLoginBinding mBinding;
    /**
     * 页面类型： 0-登录，1-注册
     */
    private int pageType = 0;
    /**
     * Mirrors the agreement checkbox. It starts false, so the user must tick the box before any
     * sign-in or registration request is sent.
     */
    private boolean isCheck = false;
    /**
     * Created by countDown after the first successful SMS request and reused after that. onDestroy
     * cancels it and sets it back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Read with a default of 1 in three places. Any other value makes a successful login also open
     * HomeActivity; 1 or a missing extra only returns to the caller.
     */
    public static final String KEY_FROM = "key_from";//页面来源
    /**
     * Set just before finish on every successful login path, including after account binding, so
     * the launching screen can tell a login happened.
     */
    public static final int RE_LOGIN_RESULT_CODE = 777;//重新登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_login);
        BarUtils.transparentStatusBar(this);
        // The status bar is made transparent on the line above, so the logo is pushed down by the
        // bar's height to keep it from drawing underneath.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.imgLogo);
        BarUtils.setStatusBarLightMode(this, true);

        // Debouncing keeps double taps from sending duplicate network requests or starting an
        // activity twice. btnCheck is left out and toggles directly below.
        ClickUtils.applySingleDebouncing(new View[]{
                mBinding.tvSign,
                mBinding.tvRegister,
                mBinding.btnWx,
                mBinding.btnQq,
                mBinding.tvSmsCode,
                mBinding.btnLogin,
                mBinding.btnXy,
                mBinding.btnYs,
                mBinding.btnForget
        }, clickListener);
        // Applies the sign-in styling for the starting pageType of 0 before the user does
        // anything.
        displayTab();
        mBinding.ivCheck.setImageResource(isCheck ? R.mipmap.select_p : R.mipmap.select_n);
        mBinding.btnCheck.setOnClickListener(v -> {
            isCheck = !isCheck;
            mBinding.ivCheck.setImageResource(isCheck ? R.mipmap.select_p : R.mipmap.select_n);
        });
    }

    /**
     * The order matters. The mode is flipped first so that displayTab draws the new mode. Any
     * running SMS countdown is stopped so the code button is enabled again.
     */
    private void switchTab() {
        mdType();
        cancelCountDown();
        displayTab();
    }

    private void mdType() {
        // 切换页面状态
        this.pageType = this.pageType == 0 ? 1 : 0;
    }

    /**
     * The second field, etPwd, serves as the password box in mode 0 and the code box in mode 1.
     * Its input type and hint therefore change with the mode, the SMS button shows only in mode 1,
     * and the main button reads as sign-in or next step.
     */
    private void displayTab() {
        mBinding.tvSign.setTextColor(Color.parseColor(pageType == 0 ? "#1A1C20" : "#6B6F77"));
        mBinding.tvRegister.setTextColor(Color.parseColor(pageType == 0 ? "#6B6F77" : "#1A1C20"));
        mBinding.tvTitle2.setText(pageType == 0 ? "密码" : "验证码");
        mBinding.tvSmsCode.setVisibility(pageType == 0 ? View.GONE : View.VISIBLE);
        mBinding.btnLogin.setText(pageType == 0 ? "登录" : "下一步");
        if (pageType == 0) {
            mBinding.tvSignUnderline.setBackgroundResource(R.drawable.bg_login_underline);
            mBinding.tvRegisterUnderline.setBackground(null);

            //切换回到输入密码
            mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT//密码
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.etPwd.setHint("请输入密码");
        } else {
            mBinding.tvSignUnderline.setBackground(null);
            mBinding.tvRegisterUnderline.setBackgroundResource(R.drawable.bg_login_underline);

            //切换回到输入验证码
            mBinding.etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);//开始输入手机验证码
            mBinding.etPwd.setHint("请输入验证码");
        }
    }

    /**
     * onFinish is called by hand because CountDownTimer.cancel does not call it. That call resets
     * the SMS button's text, color and enabled state. The timer object is kept for later reuse.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * Both tabs call switchTab, which toggles rather than setting a fixed mode. Tapping the tab
     * that is already active therefore also switches the mode.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.tv_sign:
            case R.id.tv_register:
                //切换页面类型
                switchTab();
                break;

            case R.id.btn_wx:
                thirdSignIn(Wechat.NAME);
                break;
            case R.id.btn_qq:
                thirdSignIn(QQ.NAME);
                break;
            case R.id.tv_sms_code:
                applySmsCode();
                break;
            case R.id.btn_login:
                signOrRegister();
                break;
            case R.id.btn_xy:
                toXY();
                break;
            case R.id.btn_ys:
                toYS();
                break;
            case R.id.btn_forget:
                forgetPwd();
                break;
            default:
        }
    };

    /**
     * 忘记密码
     */
    private void forgetPwd() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * 第三方授权登录
     */
    private void thirdSignIn(String plateName) {
        // The same agreement dialog guards signIn and register.
        if (!isCheck) {
            new XPopup.Builder(this).asConfirm("", "请勾选用户协议和隐私协议", "", "知道了", null, null, true).show();
            return;
        }
        // Reports the user's consent to MobSDK before any ShareSDK platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform platform = ShareSDK.getPlatform(plateName);
        // These installed-app checks return before a listener is attached, so no authorization
        // starts when the client app is missing.
        if (plateName.equals(Wechat.NAME) && !CheckAppInstallUtils.isWeiXinAvailable(this)) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        if (plateName.equals(QQ.NAME) && !CheckAppInstallUtils.isQQClientAvailable(this)) {
            ToastUtils.showShort("请先安装QQ");
            return;
        }

        if (platform != null && platform.isClientValid()) {
            platform.removeAccount(true);// 获取授权之前先清除缓存，下次登录会重新执行授权
        }

        if (platform != null) {
            // These callbacks fire once showUser completes. onComplete passes the platform's
            // stored authorization data to toSignIn, and a cancel is silently ignored.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    PlatformDb db = platform.getDb();
                    toSignIn(db);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    ToastUtils.showShort("授权失败，请重试");
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            platform.SSOSetting(false);
            // Starts authorization and fetches the current user's profile; the listener set above
            // receives the outcome.
            platform.showUser(null);
        }
    }

    /**
     * Sends the platform profile and token to the server. A callback code of "binding" means the
     * account is not yet linked, so the returned data goes to AccountBindingActivity under request
     * code 321 and onActivityResult handles the rest. Any other success stores the user data as
     * signIn does, but without chat registration or saved credentials.
     */
    private void toSignIn(PlatformDb platDB) {
        Map<String, Object> params = new HashMap<>();
        params.put("NickName", platDB.getUserName());
        params.put("HeadImg", platDB.getUserIcon());
        params.put("PlatformOpenID", platDB.getUserId());
        params.put("PlatformCode", platDB.getPlatformNname());
        params.put("Token", platDB.getToken());

        RetrofitManager.getInstance().postRequest(baseContext, "api/Member/PlatformLogin", params, new OnJsonResponseListener<LoginModel>() {
            @Override
            public void onResult(LoginModel result) {
                if (result.isSuccess()) {//登录成功
                    if ("binding".equals(result.getCallbackCode())) {
                        //需要绑定
                        startActivityForResult(new Intent(NewLoginActivity.this, AccountBindingActivity.class).putExtra("model", result.getResponseEntity().getRData()), 321);
                    } else {
                        //已经绑定
                        UserInfoManager.setUserID(result.getResponseEntity().getRData().getUserID());
                        UserInfoManager.setBirthday(result.getResponseEntity().getRData().getBirthday());
                        UserInfoManager.setHeadImg(result.getResponseEntity().getRData().getHeadImg());
                        UserInfoManager.setMemberID(result.getResponseEntity().getRData().getMemberID());
                        UserInfoManager.setMemberName(result.getResponseEntity().getRData().getMemberName());
                        UserInfoManager.setRoleID(result.getResponseEntity().getRData().getRoleID());
                        UserInfoManager.setSex(result.getResponseEntity().getRData().getSex());
                        UserInfoManager.setToken(result.getResponseEntity().getRData().getToken());
                        UserInfoManager.setNickName(result.getResponseEntity().getRData().getNickName());
                        // A caller that omits KEY_FROM is treated the same as one passing 1, so
                        // HomeActivity is not started for it.
                        if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                            //非我的页面进来的才跳转
                            startActivity(new Intent(NewLoginActivity.this, HomeActivity.class));
                        }
                        setResult(RE_LOGIN_RESULT_CODE);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 登录或注册
     */
    private void signOrRegister() {
        if (pageType == 0) {
            //账号密码登录
            signIn();
        } else {
            //验证码-注册
            register();
        }
    }

    /**
     * 账号密码登录
     */
    private void signIn() {
        if (!isCheck) {
            new XPopup.Builder(this).asConfirm("", "请勾选用户协议和隐私协议", "", "知道了", null, null, true).show();
            return;
        }
        // account() and pwd() trim their input, so an entry of only whitespace counts as empty.
        if (TextUtils.isEmpty(account())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd())) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("UserLogin", account());
        // Only the MD5 digest from MD5Utils is sent, not the typed password.
        params.put("UserPwd", MD5Utils.MD5(pwd()));
        RetrofitManager.getInstance().postRequest(baseContext, "api/Member/Login", params, new OnJsonResponseListener<LoginModel>() {
            @Override
            public void onResult(LoginModel result) {
                if (result.isSuccess()) {//登录成功
                    // Registers the returned user ID with ChatClient before the user data is
                    // stored. The null callback means the outcome is not checked here.
                    ChatClient.getInstance().register(result.getResponseEntity().getRData().getUserID(), "YOUR_CHAT_PASSWORD", null);
                    UserInfoManager.setUserID(result.getResponseEntity().getRData().getUserID());
                    UserInfoManager.setBirthday(result.getResponseEntity().getRData().getBirthday());
                    UserInfoManager.setHeadImg(result.getResponseEntity().getRData().getHeadImg());
                    UserInfoManager.setMemberID(result.getResponseEntity().getRData().getMemberID());
                    UserInfoManager.setMemberName(result.getResponseEntity().getRData().getMemberName());
                    UserInfoManager.setRoleID(result.getResponseEntity().getRData().getRoleID());
                    UserInfoManager.setSex(result.getResponseEntity().getRData().getSex());
                    UserInfoManager.setToken(result.getResponseEntity().getRData().getToken());
                    UserInfoManager.setNickName(result.getResponseEntity().getRData().getNickName());
                    // Unlike the third-party path, this one also saves the account and the
                    // password digest. pwd() is read again here, so it uses whatever the field
                    // holds when the response arrives.
                    UserInfoManager.setUserLogin(account());
                    UserInfoManager.setUserPwd(MD5Utils.MD5(pwd()));
                    if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                        //非我的页面进来的才跳转
                        startActivity(new Intent(NewLoginActivity.this, HomeActivity.class));
                    }
                    setResult(RE_LOGIN_RESULT_CODE);
                    finish();
                } else {
                    ToastUtils.showShort(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 手机验证码页面，验证码注册
     */
    private void register() {
        if (!isCheck) {//是否勾选相关协议
            new XPopup.Builder(this).asConfirm("", "请勾选用户协议和隐私协议", "", "知道了", null, null, true).show();
            return;
        }
        if (TextUtils.isEmpty(account())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Phone and code travel in the URL query while the body map stays empty. codeType=1 is a
        // fixed part of the URL.
        String url = "api/Message/CheckVerificationCode" + "?PhoneNo=" + account() + "&code=" + pwd() + "&codeType=1";
        RetrofitManager.getInstance().postRequest(baseContext, url, params, new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                // Only a request status of 1 counts as success. This screen then closes without
                // setting a result code, and the flow continues in PersonalDataActivity.
                if (result.getRequestStatus() == 1) {//校验成功
                    startActivity(new Intent(NewLoginActivity.this, PersonalDataActivity.class).putExtra("phone", account()).putExtra("code", pwd()));
                    finish();
                } else {
                    // This branch uses the project's own ToastUtils instead of the imported one.
                    com.example.examination.utils.ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void applySmsCode() {
        // Only emptiness and a length of exactly 11 are checked. For example, a 10-character entry
        // is rejected, while any 11-character entry passes whether or not it is all digits.
        if (TextUtils.isEmpty(account())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (account().length() != 11) {
            ToastUtils.showShort("请输入正确格式的手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The sign is the MD5 of phone, then timestamp, then the fixed salt, concatenated in that
        // order. The same timestamp goes out as timeSpan. For example, phone P at time
        // 1700000000000 is signed as MD5 of P + "1700000000000" + salt.
        long timeStamp = System.currentTimeMillis();
        String sign = MD5Utils.MD5(account() + timeStamp + "YOUR_SMS_SIGN_SALT");
        String url = "api/Message/GetVerificationCode" + "?PhoneNo=" + account() + "&timeSpan=" + timeStamp + "&sign=" + sign;
        RetrofitManager.getInstance().postRequest(baseContext, url, params, new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                // The server message is shown whether or not the request succeeded. The countdown
                // starts only on status 1.
                ToastUtils.showShort(result.getErrorMsg());
                if (result.getRequestStatus() == 1) {
                    countDown();
                }
            }
        });
    }

    /**
     * requireNonNull throws if the EditText returns no Editable. The value is trimmed, so every
     * check and request sees the trimmed text.
     */
    private String account() {
        return Objects.requireNonNull(mBinding.etAccount.getText()).toString().trim();
    }

    private String pwd() {
        return Objects.requireNonNull(mBinding.etPwd.getText()).toString().trim();
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Calling start on a reused timer runs the full 60
     * seconds again.
     */
    private void countDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 59400 ms remaining is shown as 59.
                    String num = String.valueOf((int) (millisUntilFinished / 1000));
                    // The button is disabled on every tick, so it cannot be tapped again until
                    // onFinish turns it back on.
                    mBinding.tvSmsCode.setEnabled(false);
                    mBinding.tvSmsCode.setTextColor(Color.parseColor("#6B6F77"));
                    mBinding.tvSmsCode.setText(MessageFormat.format("重新获取{0}秒", num));
                }

                @Override
                public void onFinish() {
                    mBinding.tvSmsCode.setEnabled(true);
                    mBinding.tvSmsCode.setTextColor(Color.parseColor("#1D70F8"));
                    mBinding.tvSmsCode.setText("获取验证码");
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * 用户协议
     */
    private void toXY() {
        // Passes the title and a type extra to ConsultationWebViewActivity. toYS differs only in
        // these two values.
        startActivity(new Intent(this, ConsultationWebViewActivity.class).putExtra("title", "用户协议").putExtra("type", "registagree"));
    }

    /**
     * 隐私政策
     */
    private void toYS() {
        startActivity(new Intent(this, ConsultationWebViewActivity.class).putExtra("title", "隐私政策").putExtra("type", "secret"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the login flow only when request 321 from toSignIn comes back with result 123;
        // any other result leaves the user on this screen.
        if (requestCode == 321 && resultCode == 123) {//绑定手机号成功
            if (getIntent().getIntExtra(KEY_FROM, 1) != 1) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            setResult(RE_LOGIN_RESULT_CODE);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from touching mBinding after destruction. Unlike
        // cancelCountDown, it does not reset the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
