/*
 * Sends push notification broadcasts to the app and checks that only the opened notification
 * starts HomeActivity. Then opens the about page and clicks its phone number link. Both tests run
 * with the seeded user signed in and read started activities from the shadow application.
 */
package com.example.examination.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.home.HomeActivity;
import com.example.examination.activity.me.AboutMeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push notification opened, and the about page (the chat is in course.LiveLessonTest). */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubBackend.server();
        StubBackend.signIn();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void openedPushNotificationOpensHome() {
        // The broadcast is addressed to the app's package and carries the package name as a
        // category, so the app's own receiver can match it.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra("cn.jpush.android.ALERT", "直播提醒"));
        MeTest.idle();
        // A received but unopened notification must start no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra("cn.jpush.android.ALERT", "直播提醒"));
        MeTest.idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NEW_TASK is required when an activity is started from a non-activity context such as a
        // receiver.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aboutPageDialsTheServiceNumber() {
        AboutMeActivity screen = Robolectric.buildActivity(AboutMeActivity.class,
                new Intent(app, AboutMeActivity.class)).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("4001 234 567"));
        Spanned text = (Spanned) content.getText();
        // The first ClickableSpan in the text is the number link; calling onClick directly skips
        // touch handling.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data holds the shown number with its spaces removed.
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
