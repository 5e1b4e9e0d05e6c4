/*
 * Covers registration from the register tab of NewLoginActivity, where et_pwd takes the SMS code.
 * The successful path runs four screens in order: the register tab, PersonalDataActivity for name,
 * sex, birthday and avatar, EnterPasswordActivity for the password, and then a fresh login screen.
 * uploads counts rows in the server's accesses table to follow the avatar uploads. The other tests
 * check a wrong code that the server refuses and mismatched passwords.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.example.examination.R;
import com.example.examination.DevicePhotos;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.login.EnterPasswordActivity;
import com.example.examination.activity.login.NewLoginActivity;
import com.example.examination.activity.login.PersonalDataActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register on NewLoginActivity's register tab, fill in the profile, set the password, log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private NewLoginActivity login;

    @Before
    public void setUp() {
        StubBackend.server();
        login = Robolectric.buildActivity(NewLoginActivity.class, new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
        // Every test except mismatchedPasswordsAreRefused starts from this register tab.
        Acct.tap(login, R.id.tv_register);
    }

    /**
     * The avatar steps are tracked by how much this row count grows.
     */
    private int uploads() {
        return StubBackend.server().table("accesses").size();
    }

    @Test
    public void registeringWithAnSmsCodeAndAPickedAvatarCreatesAnAccountThatLogsIn() throws Exception {
        String phone = Acct.newPhone();
        Acct.type(login, R.id.et_account, phone);
        // Requests a code for the phone typed above, so the account field must be filled first.
        Acct.tap(login, R.id.tv_sms_code);
        Acct.waitForToast("验证码已发送");
        Acct.type(login, R.id.et_pwd, StubBackend.server().lastSmsCode(phone));
        // Ticks the agreement; on this tab btn_login sends the registration and leads to
        // PersonalDataActivity.
        Acct.tap(login, R.id.btn_check);
        Acct.tap(login, R.id.btn_login);
        Intent personal = Acct.waitForStart(login);
        assertEquals(PersonalDataActivity.class.getName(), personal.getComponent().getClassName());

        // the default avatar goes up on open, the picked one (picker stand-in, Luban) replaces it
        int before = uploads();
        // Building the screen causes the first upload, so before + 1 rows means the default avatar
        // and before + 2 means the picked one.
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, personal).setup().get();
        StubBackend.waitFor(() -> uploads() == before + 1);
        DevicePhotos.put(profile, 1);
        profile.findViewById(R.id.iv_head).performClick();
        StubBackend.waitFor(() -> uploads() == before + 2);
        Acct.type(profile, R.id.et_name, "李四");
        profile.findViewById(R.id.woman).performClick();
        profile.findViewById(R.id.tv_date_of_birth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is May, and the server later stores
        // 1995-5-20.
        date.updateDate(1995, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's posted callback so the chosen date is in place before saving.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.btn_save).performClick();
        Intent enter = shadowOf(profile).getNextStartedActivity();
        // If no activity started, the assertion message is the last toast, which tells why saving
        // did not move on.
        assertTrue(Acct.toast(), enter != null);
        assertEquals(EnterPasswordActivity.class.getName(), enter.getComponent().getClassName());
        // The table index is zero-based: with before = 5 the new rows are 5 and 6, so get(6) is
        // the picked avatar, whose path must reach EnterPasswordActivity.
        JsonObject picked = StubBackend.server().table("accesses").get(before + 1).getAsJsonObject();
        assertEquals(picked.get("AccessFilePath").getAsString(), enter.getStringExtra("picUrlPath"));

        EnterPasswordActivity password = Robolectric.buildActivity(EnterPasswordActivity.class, enter).setup().get();
        Acct.type(password, R.id.et_password, "abc123");
        Acct.type(password, R.id.et_re_password, "abc123");
        password.findViewById(R.id.btn_save).performClick();
        Acct.waitForToast("注册成功");
        assertTrue(password.isFinishing());
        JsonObject user = Acct.user(phone);
        assertEquals("李四", user.get("MemberName").getAsString());
        // The nickname is expected to equal the phone, since the profile screen fills in no
        // nickname.
        assertEquals(phone, user.get("NickName").getAsString());
        assertEquals("女", user.get("Sex").getAsString());
        // trim allows for trailing spaces in the stored birthday; month and day carry no zero
        // padding.
        assertEquals("1995-5-20", user.get("Birthday").getAsString().trim());

        // A new login screen proves that the password set in EnterPasswordActivity is the one the
        // account now uses.
        NewLoginActivity again = Robolectric.buildActivity(NewLoginActivity.class, new Intent().putExtra(NewLoginActivity.KEY_FROM, 3)).setup().get();
        Acct.tap(again, R.id.btn_check);
        Acct.type(again, R.id.et_account, phone);
        Acct.type(again, R.id.et_pwd, "abc123");
        Acct.tap(again, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), Acct.waitForStart(again).getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        String phone = Acct.newPhone();
        Acct.type(login, R.id.et_account, phone);
        Acct.tap(login, R.id.tv_sms_code);
        Acct.waitForToast("验证码已发送");
        // Chooses a code sure to differ from the real one: "000000", or "111111" when "000000"
        // happens to be the real code.
        Acct.type(login, R.id.et_pwd, "000000".equals(StubBackend.server().lastSmsCode(phone)) ? "111111" : "000000");
        Acct.tap(login, R.id.btn_check);
        Acct.tap(login, R.id.btn_login);
        Acct.waitForToast("验证码错误或已过期");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        // Built directly with only a phone extra, because the mismatch is caught before anything
        // else is needed.
        EnterPasswordActivity password = Robolectric.buildActivity(EnterPasswordActivity.class,
                new Intent().putExtra("phone", Acct.newPhone())).setup().get();
        Acct.type(password, R.id.et_password, "abc123");
        Acct.type(password, R.id.et_re_password, "abc124");
        password.findViewById(R.id.btn_save).performClick();
        assertEquals("两次输入的密码不匹配", Acct.toast());
        assertFalse(password.isFinishing());
    }
}
