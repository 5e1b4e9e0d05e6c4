/*
 * Each screen change is taken from the intent the current activity started and rebuilt as a fresh
 * activity, which is then given time for server replies before it is rendered. Each step checks
 * for a view id instead of assuming a route, so one run covers both the first launch and later
 * ones. StubBackend.server() must run before the first activity is built, so the API address
 * property is already set.
 */
package com.example.examination;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.examination.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"): not a test (surefire's patterns leave it out). Starts the stub server and
 * the app from the launcher activity that the manifest names, agrees, lets it route (guide, login with the seeded
 * user, home and its four tabs), and saves a PNG of each screen it reaches (target/screens) with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {
    /**
     * The screenshotDir system property overrides the folder.
     */
    private final File dir = new File(System.getProperty("screenshotDir", "target/screens"));
    /**
     * Numbers the PNGs so they sort in the order the screens were reached.
     */
    private int shot;

    @Test
    public void tour() throws Exception {
        StubBackend.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume before the first capture.
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // A null result means the launcher showed no agreement dialog, and the screen alone is
        // captured.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show(screen, agreement == null ? null : agreement.getWindow().getDecorView());
        if (agreement != null) {
            agreement.findViewById(R.id.tv_agree).performClick();
        }
        screen = follow(screen);                       // guide page on a first launch, else login / home
        if (screen.findViewById(R.id.tv_skip) != null) {
            screen.findViewById(R.id.tv_skip).performClick();
            screen = follow(screen);                   // login
        }
        if (screen.findViewById(R.id.btn_login) != null) {
            ((EditText) screen.findViewById(R.id.et_account)).setText(StubBackend.PHONE);
            ((EditText) screen.findViewById(R.id.et_pwd)).setText(StubBackend.PASSWORD);
            screen.findViewById(R.id.btn_check).performClick();
            screen.findViewById(R.id.btn_login).performClick();
            screen = follow(screen);                   // home
        }
        if (screen instanceof HomeActivity) {
            // Each of the four tabs is settled before its capture, so the replies it requests can
            // arrive.
            for (int tab = 0; tab < 4; tab++) {
                ((HomeActivity) screen).showTab(tab);
                settle();
                show(screen, null);
            }
        }
    }

    private Activity follow(Activity from) throws Exception {
        // Waits up to 10 s; getNextStartedActivity then removes the intent, so the next follow
        // sees only a later start.
        StubBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        settle();
        show(screen, null);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void settle() throws InterruptedException {
        // 50 rounds of 20 ms, running the main looper each time.
        for (int i = 0; i < 50; i++) {             // ~1 s for replies from the stub server
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private void show(Activity activity, View dialog) throws Exception {
        View root = dialog != null ? dialog : activity.getWindow().getDecorView();
        // A fixed 480 x 854 px frame, measured and laid out exactly, so the PNG size does not
        // depend on the emulated display.
        int w = 480, h = 854;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The activity is drawn first and the dialog on top of it, as a dialog appears over its
        // screen.
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        if (dialog != null) {
            dialog.draw(new Canvas(bitmap));
        }
        dir.mkdirs();
        // Gives names such as 03-HomeActivity.png.
        File out = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        List<String> text = new ArrayList<>();
        visibleText(root, text);
        System.out.println("== " + out + "\n" + String.join(" | ", text));
    }

    private static void visibleText(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; buttons and edit fields count because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
