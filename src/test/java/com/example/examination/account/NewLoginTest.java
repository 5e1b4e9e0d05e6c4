/*
 * Checks password login on NewLoginActivity against StubBackend's server. On success the user is
 * stored in UserInfoManager and HomeActivity starts. A wrong password keeps the screen open with
 * the server's message, and an unticked agreement or a blank account is refused on the device.
 * Each test builds a fresh login screen in setUp and types through the shared logIn helper.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and password on NewLoginActivity, as the welcome screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginTest {
    private NewLoginActivity login;

    @Before
    public void setUp() {
        StubBackend.server();
        // KEY_FROM 3 is the same value the other login tests pass for a start from the welcome
        // screen.
        login = Robolectric.buildActivity(NewLoginActivity.class,
                new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
    }

    private void logIn(String phone, String password) {
        Acct.type(login, R.id.et_account, phone);
        Acct.type(login, R.id.et_pwd, password);
        Acct.tap(login, R.id.btn_login);
    }

    @Test
    public void loggingInStoresTheUserAndOpensHome() {
        // Ticks the agreement first; anUntickedAgreementOrAnEmptyPhoneIsRefused shows what happens
        // without it.
        Acct.tap(login, R.id.btn_check);
        logIn(StubBackend.PHONE, StubBackend.PASSWORD);

        Intent home = Acct.waitForStart(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The result code is set before finishing, so a caller that started login for a result is
        // told the login succeeded.
        assertEquals(NewLoginActivity.RE_LOGIN_RESULT_CODE, shadowOf(login).getResultCode());
        assertFalse(UserInfoManager.getToken().isEmpty());
        // These values are expected to match the server's record for StubBackend.PHONE.
        assertEquals("1", UserInfoManager.getUserID());
        assertEquals("小考", UserInfoManager.getNickName());
        assertEquals(StubBackend.PHONE, UserInfoManager.getUserLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Acct.tap(login, R.id.btn_check);
        // Any password other than StubBackend.PASSWORD works here; the toast text is the server's
        // wording, not the app's.
        logIn(StubBackend.PHONE, "654321");

        Acct.waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertTrue(UserInfoManager.getToken().isEmpty());
    }

    @Test
    public void anUntickedAgreementOrAnEmptyPhoneIsRefused() {
        // The box is still unticked, so this first attempt stops at the agreement dialog.
        logIn(StubBackend.PHONE, StubBackend.PASSWORD);
        assertTrue(Acct.dialogShows("请勾选用户协议和隐私协议"));

        // This tap ticks the box, so the second attempt reaches the account check and fails only
        // on the empty account.
        Acct.tap(login, R.id.btn_check);
        logIn("", StubBackend.PASSWORD);
        assertEquals("请输入账号", Acct.toast());
        // Null means neither attempt started any activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        // The two links open the same web page activity and differ only in the "type" extra it
        // receives.
        Acct.tap(login, R.id.btn_xy);
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(ConsultationWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("registagree", agreement.getStringExtra("type"));
        Acct.tap(login, R.id.btn_ys);
        assertEquals("secret", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
    }
}
