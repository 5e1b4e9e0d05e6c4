package com.example.examination;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.manager.UserInfoManager;
import com.example.examination.service.DownloadService;
import com.example.examination.utils.MD5Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The stub server for tests: started once per Robolectric sandbox on a free port, and ApiConfig pointed at
 * it (call server() before the app first touches ApiConfig / RetrofitManager).
 */
public final class StubBackend {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private static StubServer server;

    private StubBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("examination.api", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Signs the seeded user in on the server and stores it as the app's login screens do. */
    public static void signIn() throws Exception {
        JsonObject user = post("api/Member/Login", "UserLogin=" + PHONE + "&UserPwd=" + MD5Utils.MD5(PASSWORD))
                .getAsJsonObject("ResponseEntity").getAsJsonObject("RData");
        UserInfoManager.setUserID(user.get("UserID").getAsString());
        UserInfoManager.setMemberID(user.get("MemberID").getAsString());
        UserInfoManager.setMemberName(user.get("MemberName").getAsString());
        UserInfoManager.setNickName(user.get("NickName").getAsString());
        UserInfoManager.setHeadImg(user.get("HeadImg").getAsString());
        UserInfoManager.setToken(user.get("Token").getAsString());
        UserInfoManager.setUserLogin(PHONE);
    }

    /** A form-encoded POST straight to the server (test setup only), with the stored token. */
    public static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("token", UserInfoManager.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static String encode(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    /** Takes the device off the network, or back on, as RetrofitManager checks it before each request. */
    public static void network(boolean on) {
        ConnectivityManager manager = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Whether the download service has finished or given up every file asked for so far. The tests hand it
     * one request at a time, each once this holds: Aria 3.8.16 may reload a task that was just created from
     * its database while another task starts, and that copy runs without the task's file length, so files
     * asked for together can fail.
     */
    public static boolean downloadsSettled() {
        Intent progress = DownloadService.getLastProgress();
        return progress == null || progress.getIntExtra(DownloadService.EXTRA_COMPLETED, 0)
                + progress.getIntExtra(DownloadService.EXTRA_FAILED, 0) >= progress.getIntExtra(DownloadService.EXTRA_TOTAL, 0);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
