package com.example.examination.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.utils.MD5Utils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** What the Me tab tests share: the Me tab, a fresh account, popups, lists, toasts. */
final class MeTest {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private MeTest() {
    }

    /** HomeActivity with the Me tab selected. */
    static HomeActivity meTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.mBinding.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        idle();
        return home;
    }

    /** Taps the row of the Me tab and returns the Intent it starts. */
    static Intent tapInMeTab(int id) {
        HomeActivity home = meTab();
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Registers a new account on the server (SMS code, register) and signs it in as the login screens
     * do, so tests that change a user's data leave the seeded user alone. Returns its phone.
     */
    static String signInNewUser() throws Exception {
        String phone = String.format("139%08d", NEXT.incrementAndGet() % 100_000_000);
        String ts = String.valueOf(System.currentTimeMillis());
        StubBackend.post("api/Message/GetVerificationCode", "PhoneNo=" + phone + "&timeSpan=" + ts
                + "&sign=" + MD5Utils.MD5(phone + ts + "YOUR_SIGN_SALT"));
        StubBackend.post("api/Message/CheckVerificationCode", "PhoneNo=" + phone + "&codeType=1&code="
                + StubBackend.server().lastSmsCode(phone));
        String pwd = MD5Utils.MD5(StubBackend.PASSWORD);
        StubBackend.post("api/Member/Register", "UserLogin=" + phone + "&UserPwd=" + pwd + "&NickName=n" + phone
                + "&MemberName=" + StubBackend.encode("张三") + "&Sex=" + StubBackend.encode("男")
                + "&Birthday=1990-01-01&HeadImg=/Upload/seed/avatar1.png");
        JsonObject u = StubBackend.post("api/Member/Login", "UserLogin=" + phone + "&UserPwd=" + pwd)
                .getAsJsonObject("ResponseEntity").getAsJsonObject("RData");
        UserInfoManager.setUserID(u.get("UserID").getAsString());
        UserInfoManager.setMemberID(u.get("MemberID").getAsString());
        UserInfoManager.setMemberName(u.get("MemberName").getAsString());
        UserInfoManager.setNickName(u.get("NickName").getAsString());
        UserInfoManager.setHeadImg(u.get("HeadImg").getAsString());
        UserInfoManager.setSex(u.get("Sex").getAsString());
        UserInfoManager.setBirthday(u.get("Birthday").getAsString());
        UserInfoManager.setToken(u.get("Token").getAsString());
        UserInfoManager.setUserLogin(phone);
        return phone;
    }

    /** The view with the id in the newest showing dialog that has it, or null. */
    static View inDialog(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            View v = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static View waitForDialogView(int id) {
        StubBackend.waitFor(() -> inDialog(id) != null);
        return inDialog(id);
    }

    /** The first TextView under root showing exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until the list shows at least n rows and returns row i's view. */
    static View row(RecyclerView list, int n, int i) {
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() >= n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
