/*
 * Robolectric test for a completed purchase through each payment method. Both payment SDKs are
 * switched to answer that payment succeeded, and payMethod selects RazorPay and then CashFree.
 * Each round logs in a level-1 user, opens the purchase screen, waits for a priced button and
 * pays. It then expects the screen to finish, the session user to be at level 2, and
 * PurchaseSuccessActivity to be started. Afterwards, both SDKs go back to unpaid answers and the
 * method to RazorPay.
 */
package com.up.thumbs.yc.model.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;

import com.gocashfree.cashfreesdk.a_2;
import com.razorpay.Checkout;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropsPurchasePaidTest {

    @After
    public void unpaid() {
        // The SDKs' paid answer would otherwise carry into later tests, so both are reset.
        Checkout.answerPaidForTest(false);
        a_2.answerPaidForTest(false);
        TestSupport.backend().payMethod = "RazorPay";
    }

    @Test
    public void paidPurchaseRaisesLevelByRazorpayAndByCashfree() {
        Backend backend = TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        Checkout.answerPaidForTest(true);
        a_2.answerPaidForTest(true);
        for (String method : new String[]{"RazorPay", "CashFree"}) {
            backend.payMethod = method;
            // A login is done in every round, and it must yield a level-1 user before that round's
            // purchase.
            assertEquals(1, TestSupport.login("").getLevel());
            PropsPurchaseActivity shop = Robolectric.buildActivity(PropsPurchaseActivity.class).setup().get();
            // The button shows "Pay Now (Rs…" only once the packages have loaded.
            TestSupport.waitUntil(() -> ((Button) shop.findViewById(R.id.btnSubmit)).getText().toString().startsWith("Pay Now (Rs"));
            shop.findViewById(R.id.btnSubmit).performClick();
            TestSupport.waitUntil(shop::isFinishing);
            // The method name is the assertion message, so a failure shows which payment path did
            // not raise the level.
            assertEquals(method, 2, UserSession.getInstance().getUser(app).getLevel());
            assertEquals(PurchaseSuccessActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
