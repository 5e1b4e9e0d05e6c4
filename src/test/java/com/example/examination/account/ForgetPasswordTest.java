/*
 * Drives the forgot-password flow end to end against StubBackend's server. setUp opens
 * NewLoginActivity, taps its forget button and builds ForgetPasswordActivity from the exact intent
 * the login screen started, so both screens stay live in one test. reset types the phone, requests
 * a code, reads back the code the server recorded for that phone and submits both password fields.
 * logIn then reuses the still-open login screen. The tests cover a successful reset, a reset for
 * an unregistered phone and mismatched passwords.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.ForgetPasswordActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reset the password by SMS code from the login screen's "forgot password", then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private NewLoginActivity login;
    private ForgetPasswordActivity forget;

    @Before
    public void setUp() {
        // Called before any activity is built, so the server exists when the screens make their
        // first requests.
        StubBackend.server();
        // KEY_FROM 3 matches the value WelcomeActivityTest and SettingsTest expect the welcome
        // screen to send.
        login = Robolectric.buildActivity(NewLoginActivity.class, new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
        Acct.tap(login, R.id.btn_forget);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Checking the component first guarantees the reset screen is built from the intent the
        // forget button started, not from some other start.
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private void reset(String phone, String password, String again) {
        Acct.type(forget, R.id.et_phone, phone);
        forget.findViewById(R.id.btn_send_code).performClick();
        // Waiting for the toast makes sure the server has stored a code before lastSmsCode reads
        // it.
        Acct.waitForToast("验证码已发送");
        // The code comes from the server's own record for this phone, so the test never depends on
        // a fixed code value.
        Acct.type(forget, R.id.et_code, StubBackend.server().lastSmsCode(phone));
        Acct.type(forget, R.id.et_password, password);
        Acct.type(forget, R.id.et_re_password, again);
        forget.findViewById(R.id.btn_save).performClick();
    }

    private void logIn(String phone, String password) {
        Acct.type(login, R.id.et_account, phone);
        Acct.type(login, R.id.et_pwd, password);
        Acct.tap(login, R.id.btn_login);
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneFails() throws Exception {
        String phone = Acct.register("old123");
        reset(phone, "new456", "new456");
        Acct.waitForToast("密码修改成功");
        // The screen finishes only on a successful reset; the two refused cases below assert the
        // opposite.
        assertTrue(forget.isFinishing());

        // The agreement box must be ticked before any login attempt, or the agreement dialog
        // blocks it, as NewLoginTest shows.
        Acct.tap(login, R.id.btn_check);
        logIn(phone, "old123");
        Acct.waitForToast("账号或密码错误");
        // An empty token after the failed attempt shows that the old password created no session.
        assertTrue(UserInfoManager.getToken().isEmpty());
        logIn(phone, "new456");
        assertEquals(HomeActivity.class.getName(), Acct.waitForStart(login).getComponent().getClassName());
        assertEquals(phone, UserInfoManager.getUserLogin());
    }

    @Test
    public void aResetTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // newPhone gives a number that was never registered, so the server refuses the reset.
        reset(Acct.newPhone(), "new456", "new456");
        Acct.waitForToast("该手机号未注册");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        String phone = Acct.register("old123");
        reset(phone, "new456", "new457");
        // Read at once rather than awaited, because the mismatch toast is expected straight from
        // the click.
        assertEquals("两次密码输入不一致", Acct.toast());
        assertFalse(forget.isFinishing());
    }
}
