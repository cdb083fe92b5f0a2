/*
 * Robolectric test for the purchase screen with payments that are not completed, covering both the
 * RazorPay and CashFree methods the backend can name. For each method, it waits for the six
 * packages and checks that the preselected package's price is on the pay button. It then pays and
 * reads the failure toast. The screen must stay open, start nothing, and leave the user at level 1
 * both in the session and on the backend. The backend's payMethod is restored afterwards.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PropsPurchaseActivityTest {

    @After
    public void reset() {
        // The test changes payMethod, so it is set back to RazorPay for later tests.
        TestSupport.backend().payMethod = "RazorPay";
    }

    @Test
    public void placesAnOrderForThePreselectedPackageAndAnUnpaidAnswerLeavesTheLevel() {
        Backend backend = TestSupport.backend();
        TestSupport.login("");
        for (String method : new String[]{"RazorPay", "CashFree"}) {
            backend.payMethod = method;
            PropsPurchaseActivity screen = Robolectric.buildActivity(PropsPurchaseActivity.class).setup().get();
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter();
            // The package list is complete at six rows; before that, the button may not show a
            // price.
            TestSupport.waitUntil(() -> adapter.getData().size() == 6);
            Button pay = screen.findViewById(R.id.btnSubmit);
            assertEquals("Pay Now (Rs 99)", pay.getText().toString());
            // Clearing the toast record lets the wait below see only the toast this payment
            // produces.
            ShadowToast.reset();
            pay.performClick();
            TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The regex removes everything from "ORD" onward, so the RazorPay message is compared
            // without its order code; the CashFree message has no code.
            assertEquals(method.equals("RazorPay") ? " pay fail , with code = 1  response = Payment not completed for order "
                    : "Payment not completed", ShadowToast.getTextOfLatestToast().replaceAll("ORD.*", ""));
            assertFalse(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            // Level 1 is checked both in the local session and through the api, so neither side
            // was raised.
            assertEquals(1, UserSession.getInstance().getUser(screen).getLevel());
            assertEquals(1, api().getUserInfo().blockingFirst().getData().getLevel());
        }
    }
}
