/*
 * Checks the Me tab inside HomeActivity after signing in the seeded user, with the tab opened
 * through MeTest.meTab in setUp. The header must show the stored profile values. The message row
 * opens a dialog whose copy button puts the assistant id on the clipboard. The share row hands a
 * send Intent to one specific installed package and confirms with a toast.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Me tab of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        home = MeTest.meTab();
    }

    @Test
    public void headerShowsTheStoredUserAndTheAssistantIdIsCopied() {
        assertEquals("小考", ((TextView) home.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals("姓名: 王小明", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());

        home.findViewById(R.id.llMessage).performClick();
        // The dialog view is awaited rather than looked up once, because it may appear only after
        // its content loads.
        TextView wx = (TextView) MeTest.waitForDialogView(R.id.tv_wx);
        assertEquals("微信号: gk_helper_2023", wx.getText().toString());
        MeTest.inDialog(R.id.tv_copy).performClick();
        // Idling the main looper lets the copy handler run before the clipboard is read.
        MeTest.idle();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("gk_helper_2023", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharingTheAppHandsTheLinkToWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The share is expected to target this package, so it is installed on the shadow package
        // manager before the tap.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);

        home.findViewById(R.id.ll_share).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the share panel is the choice this test follows.
        shadowOf(panel).clickOnItem(0);
        MeTest.idle();

        // The send Intent is taken from the application's started activities, not the activity's.
        Intent sent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("http://m.download.example/u/000000"));
        // The toast confirms that the share path finished after handing off the Intent.
        assertEquals("分享成功", MeTest.toast());
    }
}
