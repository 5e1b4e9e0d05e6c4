/*
 * Exercises WeChat sign-in. setUp gives each test a distinct ANDROID_ID and ticks the agreement,
 * and installWeChat adds a package with the WeChat name to the shadow package manager. A first
 * sign-in from a new device leads to AccountBindingActivity, where a phone and SMS code bind the
 * account. The login screen is then fed the binding result so it moves on to HomeActivity. A
 * second login screen on the same device goes straight home. Other tests cover an unticked
 * agreement, WeChat not installed, and binding without a code.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.AccountBindingActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat login on NewLoginActivity → api/Member/PlatformLogin → bind a phone (AccountBindingActivity).
 * Each test runs on a device of its own (ANDROID_ID), so it signs in as a WeChat user of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformLoginTest {
    private NewLoginActivity login;

    @Before
    public void setUp() {
        StubBackend.server();
        // newPhone supplies a fresh value, so each test's device id differs and the server sees a
        // WeChat user it has not met before.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + Acct.newPhone());
        login = Robolectric.buildActivity(NewLoginActivity.class, new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
        // Ticked here for every test; a test that needs it unticked taps it again.
        Acct.tap(login, R.id.btn_check);
    }

    private static void installWeChat(Context context) {
        PackageInfo weChat = new PackageInfo();
        // Only the package name is set; withoutWeChatInstalledNothingIsAsked shows that without
        // this package the login screen refuses.
        weChat.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aNewWeChatUserBindsAPhoneAndGoesHome_thenLogsInStraightAway() {
        installWeChat(login);
        Acct.tap(login, R.id.btn_wx);
        Intent binding = Acct.waitForStart(login);
        assertEquals(AccountBindingActivity.class.getName(), binding.getComponent().getClassName());
        // Still no token: an unbound WeChat user is not signed in until a phone is bound.
        assertTrue(UserInfoManager.getToken().isEmpty());

        AccountBindingActivity bind = Robolectric.buildActivity(AccountBindingActivity.class, binding).setup().get();
        String phone = Acct.newPhone();
        // On the binding screen et_password takes the phone and et_re_password takes the SMS code,
        // as the ids stand.
        Acct.type(bind, R.id.et_password, phone);
        bind.findViewById(R.id.btn_send_code).performClick();
        Acct.waitForToast("验证码已发送");
        Acct.type(bind, R.id.et_re_password, StubBackend.server().lastSmsCode(phone));
        bind.findViewById(R.id.btn_save).performClick();
        StubBackend.waitFor(bind::isFinishing);
        // 123 is the same result code the login screen is fed through receiveResult further down.
        assertEquals(123, shadowOf(bind).getResultCode());
        assertEquals("Wechat用户", UserInfoManager.getNickName());
        assertFalse(UserInfoManager.getToken().isEmpty());
        // The signed-in user ID equals the server's record for the bound phone, showing the WeChat
        // user was attached to that phone's account.
        assertEquals(UserInfoManager.getUserID(), Acct.user(phone).get("UserID").getAsString());

        // Robolectric does not deliver the result on its own; feeding it here makes the login
        // screen react as it would after a real return.
        shadowOf(login).receiveResult(binding, 123, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The device id is unchanged, so the server now knows this WeChat user and no binding
        // screen appears.
        NewLoginActivity again = Robolectric.buildActivity(NewLoginActivity.class, new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
        Acct.tap(again, R.id.btn_check);
        Acct.tap(again, R.id.btn_wx);
        assertEquals(HomeActivity.class.getName(), Acct.waitForStart(again).getComponent().getClassName());
    }

    @Test
    public void withoutTheAgreementWeChatIsNotAsked() {
        installWeChat(login);
        // setUp already ticked the box, so this tap unticks it.
        Acct.tap(login, R.id.btn_check);
        Acct.tap(login, R.id.btn_wx);
        assertTrue(Acct.dialogShows("请勾选用户协议和隐私协议"));
    }

    @Test
    public void withoutWeChatInstalledNothingIsAsked() {
        // installWeChat is not called, so the package manager has no WeChat package.
        Acct.tap(login, R.id.btn_wx);
        assertEquals("请先安装微信", Acct.toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void bindingWithoutACodeIsRefused() {
        installWeChat(login);
        Acct.tap(login, R.id.btn_wx);
        AccountBindingActivity bind = Robolectric.buildActivity(AccountBindingActivity.class, Acct.waitForStart(login)).setup().get();
        Acct.type(bind, R.id.et_password, Acct.newPhone());
        // Saves without ever requesting a code, so the empty-code check refuses it on the device.
        bind.findViewById(R.id.btn_save).performClick();
        assertEquals("验证码不能为空", Acct.toast());
        assertFalse(bind.isFinishing());
    }
}
