/*
 * Edits and then deletes a freshly registered account through MyInfoActivity, opened from the Me
 * tab row. Results are checked in both the server's users table and UserInfoManager. A new user
 * per test leaves the seeded account's data untouched. serverUser finds this test's row by phone
 * number. avatarPath reads the activity's private upload path by reflection, so the test can wait
 * for the avatar upload before saving.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.example.examination.R;
import com.example.examination.DevicePhotos;
import com.example.examination.StubBackend;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.me.MyInfoActivity;
import com.example.examination.manager.UserInfoManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Editing the profile and deleting the account (MyInfoActivity, from the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    private String phone;
    private MyInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        phone = MeTest.signInNewUser();
        Intent open = MeTest.tapInMeTab(R.id.llMyInfo);
        screen = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();
    }

    /**
     * A linear scan of the users table by UserLogin that returns null when no row matches; the
     * deletion test relies on that null.
     */
    private JsonObject serverUser() {
        for (JsonElement u : StubBackend.server().table("users")) {
            if (phone.equals(u.getAsJsonObject().get("UserLogin").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private String avatarPath() throws Exception {
        // picUrlPath is private, so it is read by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field f = MyInfoActivity.class.getDeclaredField("picUrlPath");
        f.setAccessible(true);
        return (String) f.get(screen);
    }

    @Test
    public void editedProfileAndNewAvatarAreSavedOnServerAndLocally() throws Exception {
        DevicePhotos.put(screen, 1);
        ((EditText) screen.findViewById(R.id.et_nick)).setText("小李");
        ((EditText) screen.findViewById(R.id.et_name)).setText("李四");
        screen.findViewById(R.id.woman).performClick();
        screen.findViewById(R.id.tv_date_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 2 is saved as the third month in both
        // stored birthdays.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.iv_head).performClick();
        // The upload is asynchronous; the path counts as ready once it has the /Upload/ followed
        // by digits form. Reflection errors are rethrown as AssertionError because the lambda
        // cannot throw checked exceptions.
        StubBackend.waitFor(() -> {
            try {
                return avatarPath().matches("/Upload/\\d+/.*");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String avatar = avatarPath();
        // Saving only after the upload means the new avatar path goes into the save request.
        screen.findViewById(R.id.btn_save).performClick();
        // The screen finishes on a successful save, so finishing signals that the server reply
        // arrived.
        StubBackend.waitFor(screen::isFinishing);

        JsonObject u = serverUser();
        assertEquals("小李", u.get("NickName").getAsString());
        assertEquals("李四", u.get("MemberName").getAsString());
        assertEquals("女", u.get("Sex").getAsString());
        assertEquals("2001-3-5", u.get("Birthday").getAsString());
        assertEquals(avatar, u.get("HeadImg").getAsString());
        assertEquals("小李", UserInfoManager.getNickName());
        assertEquals("2001-3-5 ", UserInfoManager.getBirthday());
        assertEquals(avatar, UserInfoManager.getHeadImg());
    }

    @Test
    public void emptyNicknameIsRefusedAndNothingSaved() {
        ((EditText) screen.findViewById(R.id.et_nick)).setText("");
        screen.findViewById(R.id.btn_save).performClick();
        MeTest.idle();
        assertEquals("请输入昵称", MeTest.toast());
        // signInNewUser registers the nickname as n plus the phone, so an unchanged value proves
        // that no save reached the server.
        assertEquals("n" + phone, serverUser().get("NickName").getAsString());
    }

    @Test
    public void deletingTheAccountLogsOutAndOpensLogin() {
        screen.findViewById(R.id.btn_cancel).performClick();
        MeTest.idle();
        // The confirmation dialog's button is found by its label text under the newest dialog's
        // decor view.
        MeTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        StubBackend.waitFor(screen::isFinishing);

        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A key_from of 2 and FLAG_ACTIVITY_CLEAR_TASK make login open as a fresh task; a default
        // of 0 would show that the extra was missing.
        assertEquals(2, login.getIntExtra("key_from", 0));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserInfoManager.getToken());
        // A null row shows the server removed the account, not just the local session.
        assertEquals(null, serverUser());
    }
}
