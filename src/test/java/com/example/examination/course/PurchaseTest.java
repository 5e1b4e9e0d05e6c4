/*
 * Drives the purchase of course 3 through Robolectric activities backed by StubBackend.
 * Robolectric never launches the next screen itself, so each activity is built from the intent the
 * previous one recorded as started, and activity results are handed back by hand. After paying,
 * the server's orders table is read to check what was sent. One test sets a private static
 * BillingClient field by reflection and resets it in finally, so other tests in the same JVM keep
 * the default answer. A third test covers tapping buy while signed out.
 */
package com.example.examination.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.billing.BillingClient;
import com.example.examination.R;
import com.example.examination.StubBackend;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.activity.home.CouponListUseActivity;
import com.example.examination.activity.home.CourseDetailsActivity;
import com.example.examination.activity.home.PayMethodActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Buying a course with a coupon; the billing stand-in answers unpaid, so the course stays locked. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() {
        // Called before any activity is built so the backend they talk to is in place; the
        // returned server is not needed here.
        StubBackend.server();
    }

    /**
     * Every test starts from this screen; the returned controller lets a test pause and resume it
     * later.
     */
    private static ActivityController<CourseDetailsActivity> course() {
        ActivityController<CourseDetailsActivity> c = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("ExamGroupID", "3").putExtra("cover", "")).setup();
        // The course name only gets text once the details have loaded, so later taps act on a
        // filled screen.
        StubBackend.waitFor(() -> ((TextView) c.get().findViewById(R.id.tv_course_name)).getText().length() > 0);
        return c;
    }

    @Test
    public void buyingWithACouponThatIsNotPaidLeavesTheCourseLocked() throws Exception {
        StubBackend.signIn();
        ActivityController<CourseDetailsActivity> details = course();
        // Signed in, buy starts the pay screen for a result; the recorded intent is the order
        // reused below.
        details.get().findViewById(R.id.tv_buy_now).performClick();
        Intent order = shadowOf(details.get()).getNextStartedActivityForResult().intent;

        ActivityController<PayMethodActivity> payC = Robolectric.buildActivity(PayMethodActivity.class, order).setup();
        PayMethodActivity pay = payC.get();
        // The full price, shown before any coupon is applied.
        assertEquals("¥299", ((TextView) pay.findViewById(R.id.tv_pay_price)).getText().toString());
        pay.findViewById(R.id.ll_coupon).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;

        CouponListUseActivity coupons = Robolectric.buildActivity(CouponListUseActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.content_recycler_view);
        // The picker loads three coupons; row indexes 0 to 2 below follow the adapter order.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        Ui.row(list, 2).performClick();                       // expired: stays
        // An expired coupon only shows a toast and returns no result, so the picker must still be
        // open.
        assertEquals("已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
        Ui.row(list, 1).performClick();                       // 50 off this course
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        // The picker's result is delivered by hand with the same request intent. Traced: 299 minus
        // the 50 off gives the 249 checked next.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("¥249", ((TextView) pay.findViewById(R.id.tv_pay_price)).getText().toString());

        pay.findViewById(R.id.tv_pay).performClick();
        // Billing answers unpaid by default, so the pay screen shows the not-paid toast and stays
        // open instead of finishing.
        StubBackend.waitFor(() -> pay.getString(R.string.pay_method_not_paid).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        JsonArray orders = StubBackend.server().table("orders");
        // The last row of the orders table is the most recently recorded order, which here is this
        // test's.
        JsonObject recorded = orders.get(orders.size() - 1).getAsJsonObject();   // the order reached the server
        assertEquals("3", recorded.get("ExamGroupID").getAsString());
        assertEquals("2", recorded.get("CouponID").getAsString());
        assertFalse(recorded.has("PayTime"));                 // unpaid

        // Pausing and resuming makes the details screen check the purchase again; mIsBuy is a
        // static flag, so its value is shared across screens.
        details.pause().resume();
        StubBackend.waitFor(() -> !CourseDetailsActivity.mIsBuy);
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.buy_layout).getVisibility());
    }

    @Test
    public void aCompletedPaymentReturnsOkToTheCourse() throws Exception {
        StubBackend.signIn();
        ActivityController<CourseDetailsActivity> details = course();
        details.get().findViewById(R.id.tv_buy_now).performClick();
        Intent order = shadowOf(details.get()).getNextStartedActivityForResult().intent;
        // sAnswerPaid is private and static, so it is opened by reflection and set with a null
        // target.
        Field answerPaid = BillingClient.class.getDeclaredField("sAnswerPaid");
        answerPaid.setAccessible(true);
        answerPaid.setBoolean(null, true);                   // test code only: the payment service answers paid
        try {
            PayMethodActivity pay = Robolectric.buildActivity(PayMethodActivity.class, order).setup().get();
            pay.findViewById(R.id.tv_pay).performClick();
            // A paid answer finishes the pay screen; waiting on isFinishing avoids reading the
            // result code too early.
            StubBackend.waitFor(pay::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        } finally {
            // Reset even when an assertion fails, so no later test sees paid answers.
            answerPaid.setBoolean(null, false);
        }
    }

    @Test
    public void buyingWhenNotLoggedInOpensTheLoginFirst() {
        // No signIn here, so the buy tap must send the user to login instead of to a pay screen.
        ActivityController<CourseDetailsActivity> details = course();
        details.get().findViewById(R.id.tv_buy_now).performClick();
        Intent next = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
