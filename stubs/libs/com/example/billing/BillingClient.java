package com.example.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the payment service (WeChat Pay / Alipay) that PayMethodActivity hands an order to.
 * That service can't be reached from here, so this stand-in charges nothing and always answers
 * "not paid": the payment was not completed. Nothing here switches that answer; only test code
 * sets sAnswerPaid (by reflection) to try the paid path. Which courses a user owns stays the
 * server's record either way.
 */
public final class BillingClient {

    public static final String METHOD_WECHAT = "wechat";
    public static final String METHOD_ALIPAY = "alipay";

    /**
     * The answer to one payment, delivered on the main thread.
     */
    public interface PayCallback {
        void onPayResult(boolean paid, String message);
    }

    private static boolean sAnswerPaid = false;

    private BillingClient() {
    }

    /**
     * Asks for a payment of amount (yuan, as text) for subject through method. The answer comes
     * back later on the main thread, as a real payment service answers after its own screen.
     */
    public static void pay(Activity activity, String method, String subject, String amount, PayCallback callback) {
        final boolean paid = sAnswerPaid;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(paid, paid ? "paid" : "not completed"));
    }
}
