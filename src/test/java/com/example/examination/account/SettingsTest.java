/*
 * Exercises the Me tab of HomeActivity for a signed-in user. setUp opens the fourth tab. settings
 * taps a row of the settings popup and returns the intent it started, and page builds
 * ConsultationWebViewActivity from that intent and waits for the server's HTML. Tests check the
 * about, agreement and privacy pages, a page type the server has no text for, and logout, after
 * which the welcome screen routes to login.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.WelcomeActivity;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The agreement, privacy and about pages, and logging out from the Me tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        // The settings on the Me tab need a signed-in user.
        StubBackend.signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.mBinding.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        // Idling the main looper lets the tab switch finish before the tests look up iv_settings.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the settings popup and returns what it starts. */
    private Intent settings(int row) {
        home.findViewById(R.id.iv_settings).performClick();
        // The popup appears through posted work, so the looper is idled before the popup is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        // Idled again so any start made by the row's click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the page as started and returns the HTML it shows once the server has answered. */
    private static String page(Intent intent, String title) {
        assertEquals(ConsultationWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ConsultationWebViewActivity page = Robolectric.buildActivity(ConsultationWebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
        WebView web = page.findViewById(R.id.wvUniversal);
        // The HTML arrives only after a server reply, so this polls until loadDataWithBaseURL has
        // been called.
        StubBackend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void agreementPrivacyAndAboutPagesShowTheServersText() {
        assertTrue(page(settings(R.id.tv_about_us), "关于我们").contains("客服电话"));
        assertTrue(page(settings(R.id.tv_agreement), "用户协议").contains("<h3>用户协议</h3>"));
        assertTrue(page(settings(R.id.tv_privacy_policy), "隐私政策").contains("<h3>隐私政策</h3>"));

        // The older LoginActivity links to the same privacy page through its own view.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_personal_agreement).performClick();
        assertTrue(page(shadowOf(login).getNextStartedActivity(), "隐私政策").contains("<h3>隐私政策</h3>"));
    }

    @Test
    public void aPageTheServerHasNoTextForSaysSo() {
        // "nothing" is a type the server has no text for, so only the failure toast follows.
        Robolectric.buildActivity(ConsultationWebViewActivity.class,
                new Intent().putExtra("title", "帮助").putExtra("type", "nothing")).setup();
        Acct.waitForToast("获取数据失败");
    }

    @Test
    public void loggingOutClearsTheUserAndOpensLogin_theNextStartGoesToLogin() {
        // Marks the agreement as accepted and the first launch as done, so the welcome screen
        // later goes straight to login without the agreement or the guide.
        SPUtils.getInstance().put("sp_key_agree", true);
        PreferenceUtils.setSharePreferStringValue("emp_info", "spf_first_launcher_key", "false");

        Intent login = settings(R.id.tv_logout);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // KEY_FROM 2 marks a start from logout, unlike 3 from the welcome screen below.
        assertEquals(2, login.getIntExtra(NewLoginActivity.KEY_FROM, 0));
        // The two flags together clear the task, so no screen of the signed-in session stays
        // behind the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(home.isFinishing());
        assertTrue(UserInfoManager.getToken().isEmpty());
        assertTrue(UserInfoManager.getUserID().isEmpty());
        assertTrue(UserInfoManager.getNickName().isEmpty());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = Acct.waitForStart(welcome);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra(NewLoginActivity.KEY_FROM, 0));
        // Cleared so the agreement flag set above does not carry over into other tests.
        SPUtils.getInstance().clear();
    }
}
