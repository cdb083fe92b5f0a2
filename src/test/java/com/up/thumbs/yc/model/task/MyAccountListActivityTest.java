/*
 * Robolectric tests for the withdrawal-account screens. The first test drives
 * MyAccountListActivity through AddAccountActivity and InputAccountInfoActivity to create a UPI
 * account and a bank-card account. It then adds a third account through the api, checks that a
 * fourth is refused, edits the first account and deletes the second. It checks each change both on
 * the list's slots and through the api. fillAndSubmit holds the shared sequence: fill the form by
 * row, submit, wait for the form to finish, then cycle the list's lifecycle so that it reloads.
 * The second test checks that a bank form keeps each field's text after its row holders are
 * recycled by scrolling.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static com.up.thumbs.yc.model.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.task.activity.AddAccountActivity;
import com.up.thumbs.yc.model.task.activity.InputAccountInfoActivity;
import com.up.thumbs.yc.model.task.activity.MyAccountListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAccountListActivityTest {
    /**
     * Set in the first test and read by text() and fillAndSubmit; the other test never sets it.
     */
    private ActivityController<MyAccountListActivity> list;

    private String text(int id) {
        return ((TextView) list.get().findViewById(id)).getText().toString();
    }

    private void idle() {
        // Runs tasks posted to the main looper, such as a pending toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form the intent opens (values by row; null keeps the row's text) and submits it, back to the list. */
    private void fillAndSubmit(Intent form, String... values) {
        InputAccountInfoActivity input = Robolectric.buildActivity(InputAccountInfoActivity.class, form).setup().get();
        RecyclerView rv = input.findViewById(R.id.recyclerview);
        View submit = input.findViewById(R.id.btnSubmit);
        for (int i = 0; i < values.length; i++) {
            // Row i's EditText gets values[i]; rows beyond values.length, and rows given null,
            // keep whatever text they had.
            if (values[i] != null) ((EditText) row(rv, i, R.id.et)).setText(values[i]);
        }
        // Submit is enabled only once every field holds text, so this fails if a needed row was
        // left empty.
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The form finishes after the save succeeds, which happens asynchronously.
        TestSupport.waitUntil(input::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // Stopping and restarting the list is what makes it reload, as it would on returning from
        // the form.
        list.pause().stop().restart().start().resume();
    }

    @Test
    public void createsEditsAndRemovesAccountsAndRefusesAFourth() {
        TestSupport.backend();
        TestSupport.login("");
        // before the list has loaded, no account row (nor "No account yet") is shown to tap
        list = Robolectric.buildActivity(MyAccountListActivity.class).create();
        assertEquals(View.GONE, list.get().findViewById(R.id.group1).getVisibility());
        assertEquals(View.GONE, list.get().findViewById(R.id.tvEmpty).getVisibility());
        // The remaining lifecycle steps start the load, and with no accounts "No account yet"
        // becomes visible.
        list.start().postCreate(null).resume().visible();
        TestSupport.waitUntil(() -> list.get().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        // add: pick UPI, then fill the form (submit stays off until every field is filled)
        list.get().findViewById(R.id.tvAdd).performClick();
        // The add screen is built from the intent the list just started.
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tvUpi).performClick();
        // Picking UPI finishes the chooser and starts the form.
        assertTrue(add.isFinishing());
        Intent form = shadowOf(add).getNextStartedActivity();
        InputAccountInfoActivity empty = Robolectric.buildActivity(InputAccountInfoActivity.class, form).setup().get();
        // The UPI form has six rows, and its submit starts disabled.
        assertEquals(6, ((RecyclerView) empty.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertFalse(empty.findViewById(R.id.btnSubmit).isEnabled());
        fillAndSubmit(form, "Asha", "9876543210", "a@b.in", "Pune", "asha@upi");
        TestSupport.waitUntil(() -> text(R.id.tvAccount1).equals("asha@upi"));
        assertEquals("UPI", text(R.id.tv1));

        // a bank card: the common fields come from the last account
        list.get().findViewById(R.id.tvAdd).performClick();
        add = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tvBankCard).performClick();
        // The four nulls keep the name, mobile, email and address that the form fills from the
        // last account; only the card number and IFSC are typed.
        fillAndSubmit(shadowOf(add).getNextStartedActivity(), null, null, null, null, "123456789012", "SBIN0000001");
        TestSupport.waitUntil(() -> text(R.id.tvAccount2).equals("123456789012"));
        // The api's second account carries the first account's name, which shows that the
        // prefilled text was saved.
        assertEquals("Asha", api().getWithdrawAccountList().blockingFirst().getData().get(1).getName());

        // A third account is created directly through the api, then the list is cycled so that its
        // third slot shows it.
        api().createWithdrawAccount(1, "Ravi", "9876543211", "r@b.in", "Pune", "ravi@upi", null, null).blockingFirst();
        list.pause().stop().restart().start().resume();
        TestSupport.waitUntil(() -> text(R.id.tvAccount3).equals("ravi@upi"));
        list.get().findViewById(R.id.tvAdd).performClick();
        // The refusal is shown as a toast, which appears only after the main looper runs.
        idle();
        assertEquals("No more than 3", ShadowToast.getTextOfLatestToast());
        // No activity is started when three accounts already exist.
        assertNull(shadowOf(list.get()).getNextStartedActivity());

        // edit the first: its UPI is prefilled
        list.get().findViewById(R.id.btnEdit1).performClick();
        // The edit form opens from the list; four nulls keep the prefilled fields, and only the
        // UPI id changes.
        fillAndSubmit(shadowOf(list.get()).getNextStartedActivity(), null, null, null, null, "asha2@upi");
        TestSupport.waitUntil(() -> text(R.id.tvAccount1).equals("asha2@upi"));
        // Editing replaces the first account rather than adding one, so there are still three.
        assertEquals(3, api().getWithdrawAccountList().blockingFirst().getData().size());

        // remove the second
        list.get().findViewById(R.id.btnDelete2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With two accounts left the third slot hides, and the remaining accounts move up: Ravi's
        // account now sits in slot 2.
        TestSupport.waitUntil(() -> list.get().findViewById(R.id.group3).getVisibility() == View.GONE);
        assertEquals("Delete Success", ShadowToast.getTextOfLatestToast());
        assertEquals("ravi@upi", text(R.id.tvAccount2));
        assertEquals(2, api().getWithdrawAccountList().blockingFirst().getData().size());
    }

    @Test
    public void aFilledFormScrolledDownAndBackKeepsEachFieldsText() {
        TestSupport.backend();
        TestSupport.login("");
        // A type 2 form opens directly, with six fields ending in card number and IFSC.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), InputAccountInfoActivity.class).putExtra("type", 2);
        InputAccountInfoActivity input = Robolectric.buildActivity(InputAccountInfoActivity.class, form).setup().get();
        RecyclerView rv = input.findViewById(R.id.recyclerview);
        String[] values = {"Asha", "9876543210", "a@b.in", "Pune", "123456789012", "SBIN0000001"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) row(rv, i, R.id.et)).setText(values[i]);
        }
        // a short screen: scrolling binds the rows' holders to other rows
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 150);
        rv.scrollBy(0, 5000);
        rv.scrollBy(0, -5000);
        // All six fields were filled before scrolling, so submit goes through without typing
        // again.
        input.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil(input::isFinishing);
        MyWithdrawAccountBean saved = api().getWithdrawAccountList().blockingFirst().getData().get(0);
        // Each saved field must equal the value typed into its own row, in order, so text did not
        // follow a recycled holder.
        assertEquals(String.join(" ", values), saved.getName() + " " + saved.getMobile() + " " + saved.getEmail() + " "
                + saved.getAddress() + " " + saved.getBankCardNo() + " " + saved.getIfscCode());
    }
}
