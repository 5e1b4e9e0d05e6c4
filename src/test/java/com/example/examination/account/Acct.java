package com.example.examination.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.examination.StubBackend;
import com.example.examination.utils.MD5Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** What the account tests share: typing, tapping past the debouncing, toasts, dialogs, a new account. */
final class Acct {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private Acct() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets a second pass so ClickUtils' single debouncing takes the next tap. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The newest toast's text: the app's own toasts, or AndroidUtilCode's, which put it in their own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        StubBackend.waitFor(() -> text.equals(toast()));
    }

    /** The started activity's class name once it has been started. */
    static Intent waitForStart(Activity activity) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether the newest showing dialog shows the text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The server's row of the user with that phone, or null. */
    static JsonObject user(String phone) {
        for (JsonElement u : StubBackend.server().table("users")) {
            if (phone.equals(u.getAsJsonObject().get("UserLogin").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.format("137%08d", NEXT.incrementAndGet() % 100_000_000);
    }

    /** Registers an account straight on the server (SMS code, check, register) for the tests that need one. */
    static String register(String password) throws Exception {
        String phone = newPhone();
        String ts = String.valueOf(System.currentTimeMillis());
        StubBackend.post("api/Message/GetVerificationCode", "PhoneNo=" + phone + "&timeSpan=" + ts
                + "&sign=" + MD5Utils.MD5(phone + ts + "YOUR_SIGN_SALT"));
        StubBackend.post("api/Message/CheckVerificationCode", "PhoneNo=" + phone + "&codeType=1&code="
                + StubBackend.server().lastSmsCode(phone));
        StubBackend.post("api/Member/Register", "UserLogin=" + phone + "&UserPwd=" + MD5Utils.MD5(password)
                + "&NickName=n" + phone + "&MemberName=m" + phone + "&Sex=1&Birthday=1990-01-01&HeadImg=");
        return phone;
    }
}
