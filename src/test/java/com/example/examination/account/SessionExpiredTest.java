/*
 * Checks what happens when the server rejects a session. setUp registers a user, grants it a
 * course, and puts that user in UserInfoManager with a token the server never issued. The first
 * request from OrderListActivity then clears the user and starts LoginActivity for a result.
 * reLogin asserts that request and builds the login screen from it. Logging in returns
 * RELOGIN_RESULT_CODE, and feeding that back makes the order list load again.
 */
package com.example.examination.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.me.OrderListActivity;
import com.example.examination.manager.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A reply saying the session is over logs out, opens LoginActivity for 666; logging in there reloads the screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    private String phone;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        phone = Acct.register("pw1234");
        String userId = Acct.user(phone).get("UserID").getAsString();
        // A single granted course gives the order list exactly one row once it reloads.
        StubBackend.server().grantCourse(userId, "1");
        UserInfoManager.setUserID(userId);
        UserInfoManager.setUserLogin(phone);
        // The server did not issue this token, so the first authenticated request fails.
        UserInfoManager.setToken("expired");
    }

    private LoginActivity reLogin(ActivityController<OrderListActivity> orders) {
        // The login start comes only after the server answers, hence the wait.
        StubBackend.waitFor(() -> shadowOf(orders.get()).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult asked = shadowOf(orders.get()).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(LoginActivity.RELOGIN_REQUEST_CODE, asked.requestCode);
        // KEY_FROM 1 marks a login asked for from inside the app, unlike 2 after logout and 3 from
        // the welcome screen in the other tests.
        assertEquals(1, asked.intent.getIntExtra(LoginActivity.KEY_FROM, 0));
        assertTrue(UserInfoManager.getToken().isEmpty());
        assertTrue(UserInfoManager.getUserID().isEmpty());
        // Pausing and stopping puts the order list behind the login screen, so restart and resume
        // can bring it back later.
        orders.pause().stop();
        // Drains the started-activity list so the final assertNull only sees starts made after the
        // reload.
        while (shadowOf(orders.get()).getNextStartedActivity() != null) {
            // the same start, listed once more among all started activities
        }
        return Robolectric.buildActivity(LoginActivity.class, asked.intent).setup().get();
    }

    @Test
    public void theOrderListLogsOutAsksForALoginAndReloadsAfterIt() {
        ActivityController<OrderListActivity> orders = Robolectric.buildActivity(OrderListActivity.class).setup();
        LoginActivity login = reLogin(orders);
        Acct.type(login, R.id.et_phone, phone);
        Acct.type(login, R.id.et_password, "pw1234");
        login.findViewById(R.id.btn_login).performClick();
        StubBackend.waitFor(login::isFinishing);
        assertEquals(LoginActivity.RELOGIN_RESULT_CODE, shadowOf(login).getResultCode());
        assertNull("no second home screen when asked from inside the app", shadowOf(login).getNextStartedActivity());
        assertTrue(!UserInfoManager.getToken().isEmpty());

        // Robolectric does not deliver results by itself; this hands the login's result to the
        // order list.
        shadowOf(orders.get()).receiveResult(new Intent(orders.get(), LoginActivity.class), LoginActivity.RELOGIN_RESULT_CODE, null);
        orders.restart().resume();
        RecyclerView list = orders.get().findViewById(R.id.content_recycler_view);
        // The one row is the course granted in setUp, loaded with the new token.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // No further LoginActivity start means the reload did not hit an expired session again.
        assertNull(shadowOf(orders.get()).getNextStartedActivity());
    }

    @Test
    public void anEmptyPhoneIsRefusedOnTheReLoginScreen() {
        LoginActivity login = reLogin(Robolectric.buildActivity(OrderListActivity.class).setup());
        // The phone is left empty, and the check happens on the device before any request.
        Acct.type(login, R.id.et_password, "pw1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号码不能为空", Acct.toast());
        assertTrue(!login.isFinishing());
    }
}
