/*
 * Checks the launch path from WelcomeActivity. On a fresh install it shows an agreement dialog,
 * and agreeing leads to the guide and then to login. A second launch skips both the agreement and
 * the guide. Cancelling the agreement finishes the app without starting anything. Each test starts
 * from cleared preferences.
 */
package com.example.examination.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.login.NewLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void freshInstall() {
        // SPUtils keeps its preferences in a static cache that outlives Robolectric's reset between tests
        SPUtils.getInstance().clear();
    }

    private static Intent nextStarted(WelcomeActivity welcome) {
        // The next start follows work done after agreeing, so the helper waits until a start is
        // recorded and only then takes it.
        StubBackend.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreesThenGuideThenLogin_nextLaunchGoesStraightToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();

        Intent guide = nextStarted(welcome);
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        GuidePageActivity guidePage = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        guidePage.findViewById(R.id.tv_skip).performClick();
        Intent login = shadowOf(guidePage).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(guidePage.isFinishing());

        // Forgets the first launch's dialog so the null check below sees only dialogs from the
        // second launch.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull("no agreement on the next launch", ShadowDialog.getLatestDialog());
        Intent next = nextStarted(again);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // 3 is the same launch-from-welcome value the login tests pass to NewLoginActivity.
        assertEquals(3, next.getIntExtra("key_from", 0));
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(welcome.isFinishing());
        // Cancelling starts nothing at all, not even the guide.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
