// Stand-in for Razorpay Checkout (com.razorpay.Checkout): there is no payment service, so a payment answers unpaid through
// the activity's PaymentResultListener.onPaymentError, on the main thread. Only a test's own call to answerPaidForTest(true)
// makes it answer paid.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public class Checkout {
    private static volatile boolean answerPaid;
    private String keyId;

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Stored only; Razorpay uses this key to open its checkout.
     */
    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onPaymentSuccess("pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
            } else {
                listener.onPaymentError(1, "Payment not completed for order " + options.optString("order_id"));
            }
        });
    }
}
