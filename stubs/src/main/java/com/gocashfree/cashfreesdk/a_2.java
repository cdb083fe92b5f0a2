// Stand-in for the Cashfree payment SDK (com.gocashfree.cashfreesdk.a_2, obfuscated names as the tree calls them): there is
// no payment service, so a payment answers unpaid through the activity's onActivityResult (extras "txStatus", "txMsg"),
// on the main thread. Only a test's own call to answerPaidForTest(true) makes it answer paid ("txStatus" = "SUCCESS").
package com.gocashfree.cashfreesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Map;

public class a_2 {
    private static final int REQUEST_CODE = 9919;
    private static a_2 instance;
    private static volatile boolean answerPaid;
    private int orientation;

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** The shared payment service. */
    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Sets the payment screen orientation. */
    public void a(int orientation) {
        this.orientation = orientation;
    }

    /** Pays an order; the result reaches the activity's onActivityResult. */
    public void a(final Activity activity, Map<String, String> params, String token, String stage, String color1,
                  String color2, boolean hideOrderId) {
        final Intent result = new Intent();
        result.putExtra("orderId", params.get("orderId"));
        result.putExtra("orderAmount", params.get("orderAmount"));
        result.putExtra("txStatus", answerPaid ? "SUCCESS" : "FAILED");
        result.putExtra("txMsg", answerPaid ? "Transaction successful" : "Payment not completed");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = findOnActivityResult(activity.getClass());
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Method findOnActivityResult(Class<?> c) throws NoSuchMethodException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException("onActivityResult");
    }
}
