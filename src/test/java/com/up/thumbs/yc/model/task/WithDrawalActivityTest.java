/*
 * Drives the withdrawal screen end to end against the backend that TestSupport starts. It builds a
 * balance by buying a level and doing the day's tasks, and registers a UPI and a bank account. It
 * then switches the screen to the bank account through the accounts list and checks the refusals,
 * the fee figures, the confirm dialog, the success screen and the stored record. The screen loads
 * its data asynchronously, so every read after a change first waits or idles the main looper.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.task.activity.MyAccountListActivity;
import com.up.thumbs.yc.model.task.activity.WithDrawSuccessActivity;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class WithDrawalActivityTest {
    /**
     * Set inside the test before text or submit is called; both helpers read from it.
     */
    private WithDrawalActivity screen;

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper lets the click's posted work run before the toast is read. The latest
     * toast is returned even when this click showed none, so a call can return an older message.
     */
    private String submit(String amount) {
        ((EditText) screen.findViewById(R.id.etMoney)).setText(amount);
        screen.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void computesFeesRefusesAmountsOutsideTheLimitsAndSubmitsToTheSuccessScreen() {
        Backend backend = TestSupport.backend();
        TestSupport.login("");
        // Silver: tasks pay Rs 200 and up to Rs 1000 may be withdrawn
        int order = api().placeOrder(2).blockingFirst().getData().getId();
        api().payOrder(order).blockingFirst();
        assertTrue(backend.markPaid(String.valueOf(order)));
        // The five tasks bring the balance to the Rs 200 named above. So 200.01 is refused below,
        // and 150.55 leaves 49.45.
        for (int id = 1; id <= 5; id++) {
            api().completeTask(id).blockingFirst();
        }
        // The UPI account is created first, and the screen opens on it, as the wait below expects.
        api().createWithdrawAccount(1, "Asha", "9876543210", "a@b.in", "Pune", "asha@upi", null, null).blockingFirst();
        api().createWithdrawAccount(2, "Asha", "9876543210", "a@b.in", "Pune", null, "123456789012", "SBIN0000001").blockingFirst();
        screen = Robolectric.buildActivity(WithDrawalActivity.class).setup().get();
        // Both the account and the balance tip must have loaded. Checking only one could let the
        // assertions run against a half-filled screen.
        TestSupport.waitUntil(() -> text(R.id.tvAccount).equals("asha@upi") && text(R.id.tvPriceTip).startsWith("Available"));
        assertEquals("Rs 100.00 Minimum", ((EditText) screen.findViewById(R.id.etMoney)).getHint().toString());

        // the account is picked on the accounts screen
        screen.findViewById(R.id.tvAccount).performClick();
        // The accounts screen is built from the intent that the tap started. The test delivers no
        // activity result, and after the looper idles the pick of the second row shows up on the
        // withdrawal screen.
        Intent accounts = shadowOf(screen).getNextStartedActivity();
        ActivityController<MyAccountListActivity> list = Robolectric.buildActivity(MyAccountListActivity.class, accounts).setup();
        TestSupport.waitUntil(() -> "123456789012".equals(((TextView) list.get().findViewById(R.id.tvAccount2)).getText().toString()));
        list.get().findViewById(R.id.viewBg2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456789012", text(R.id.tvAccount));
        assertEquals("Bank Card", text(R.id.tvAccountType));

        // 99.99 is under the Rs 100 minimum in the hint, and 200.01 is over the Rs 200 balance.
        assertEquals("Withdrawal amount below the minimum limit", submit("99.99"));
        assertEquals("Amount exceeds maximum withdrawable amount", submit("200.01"));
        // An over-limit refusal shows in the tip line as well as in the toast.
        assertEquals("Amount exceeds maximum withdrawable amount", text(R.id.tvPriceTip));
        // Worked figures: 5% of 150.55 is 7.5275, shown as 7.53. GST is 18% of the unrounded fee,
        // 1.35495, shown as 1.35. Disbursement is 150.55 minus both unrounded figures, 141.66755,
        // shown as 141.67. Taking GST from the rounded 7.53 would give 1.36 and 141.66, so these
        // assertions pin the rounding order.
        submit("150.55");
        assertEquals("Rs 7.53", text(R.id.tvServiceFee));
        assertEquals("Rs 1.35", text(R.id.tvGST));
        assertEquals("Rs 141.67", text(R.id.tvDisbursement));
        // A valid amount opens a confirm dialog instead of sending straight away.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Withdrawal Amount: Rs 150.55\nDisbursement : Rs 141.67",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send is asynchronous, so peeking (which leaves the intent in place) waits for the
        // start that the next line then consumes.
        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(WithDrawSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // BigDecimal.equals also compares scale, so the balance must come back as exactly 49.45
        // (200 - 150.55) with two decimal places.
        assertEquals(new BigDecimal("49.45"), api().getAccountInfo().blockingFirst().getData().getBalance());
        // the record agrees with the screen
        RecordWithDrawlItemBean record = api().getWithdrawList(1, 20).blockingFirst().getData().get(0);
        // BANK, because the bank card was picked before sending.
        assertEquals("BANK", record.getWithdrawAccountType());
        assertEquals("7.53 1.35 141.67", record.getServiceFee() + " " + record.getGstFee() + " " + record.getDisbursement());
    }
}
