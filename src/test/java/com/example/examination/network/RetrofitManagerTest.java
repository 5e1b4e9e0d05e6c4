/*
 * Calls RetrofitManager's postRequest and getRequest against StubBackend and captures the model
 * that the listener receives. Each reply is held in an AtomicReference because the callback fires
 * later, and the test waits until it is set. A login with the right password yields status 1 and a
 * token. A wrong password yields another status with an error message. The area list request
 * yields typed rows that have values.
 */
package com.example.examination.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.examination.StubBackend;
import com.example.examination.model.CityModel;
import com.example.examination.model.LoginModel;
import com.example.examination.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Every job's requests: RetrofitManager sends them and JsonUtils parses each reply into its listener's model. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        StubBackend.server();
        // A bare Activity is built only to pass to the requests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The password is sent MD5-hashed, the same form MeTest uses when registering and logging in.
     */
    private static Map<String, Object> login(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserLogin", StubBackend.PHONE);
        params.put("UserPwd", MD5Utils.MD5(password));
        return params;
    }

    @Test
    public void loginReplyIsParsedIntoTheListenersModel() {
        AtomicReference<LoginModel> reply = new AtomicReference<>();
        RetrofitManager.getInstance().postRequest(activity, "api/Member/Login", login(StubBackend.PASSWORD),
                new OnJsonResponseListener<LoginModel>() {
                    @Override
                    public void onResult(LoginModel result) {
                        reply.set(result);
                    }
                });
        // waitFor polls until the listener has run; without it, the assertions would read null.
        StubBackend.waitFor(() -> reply.get() != null);
        assertEquals(1, reply.get().getRequestStatus());
        assertFalse(reply.get().getResponseEntity().getRData().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordComesBackAsAFailureWithTheServersMessage() {
        AtomicReference<LoginModel> reply = new AtomicReference<>();
        RetrofitManager.getInstance().postRequest(activity, "api/Member/Login", login("wrong"),
                new OnJsonResponseListener<LoginModel>() {
                    @Override
                    public void onResult(LoginModel result) {
                        reply.set(result);
                    }
                });
        StubBackend.waitFor(() -> reply.get() != null);
        // Any status other than 1 counts as failure here.
        assertNotEquals(1, reply.get().getRequestStatus());
        assertFalse(reply.get().getErrorMsg().isEmpty());
    }

    @Test
    public void listReplyIsParsedIntoTypedRows() {
        AtomicReference<CityModel> reply = new AtomicReference<>();
        // An empty parameter map sends the GET with no query values.
        RetrofitManager.getInstance().getRequest(activity, "api/HomePage/GetAllAreaTypeList", new HashMap<>(),
                new OnJsonResponseListener<CityModel>() {
                    @Override
                    public void onResult(CityModel result) {
                        reply.set(result);
                    }
                });
        StubBackend.waitFor(() -> reply.get() != null);
        // At least one row with a non-empty value shows that the reply was parsed into typed
        // CityModel rows.
        assertTrue(reply.get().getResponseEntity().getRData().size() > 0);
        assertFalse(reply.get().getResponseEntity().getRData().get(0).getValue().isEmpty());
    }
}
