/*
 * Robolectric test for exchanging roses for a level. Ten paid orders give the user a balance of
 * 100 roses. The Silver row's exchange button asks for confirmation and then shows a success
 * dialog. The user must then be at level 2 both in the session and on the backend, with the
 * balance back at 0. A second tap on Silver is refused with a message on the screen, without a
 * request. message() and confirm() read and answer the AlertDialogs the screen shows.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static com.up.thumbs.yc.model.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoseLevelUpActivityTest {

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive click posts work to the main looper, so the looper is idled before the next
        // dialog or request is looked for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exchangesRosesForTheNextLevelOnceAndRefusesALevelAlreadyHeld() {
        Backend backend = TestSupport.backend();
        TestSupport.login("");
        // Each order is placed, paid and marked paid by its id as a string; markPaid must return
        // true for every order.
        for (int i = 0; i < 10; i++) {
            int order = api().placeOrder(1).blockingFirst().getData().getId();
            api().payOrder(order).blockingFirst();
            assertTrue(backend.markPaid(String.valueOf(order)));
        }
        RoseLevelUpActivity screen = Robolectric.buildActivity(RoseLevelUpActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TestSupport.waitUntil(() -> adapter.getData().size() == 6);
        // Row 0 shows the rose balance, which is x 100 after the ten orders.
        assertEquals("x 100", ((TextView) row(rv, 0, R.id.tvTotalPrice)).getText().toString());
        // Row 2 is Silver, priced at 100 roses, exactly the balance.
        assertEquals("Silver level for task", ((TextView) row(rv, 2, R.id.tvTitle)).getText().toString());
        assertEquals("x 100", ((TextView) row(rv, 2, R.id.tvNum)).getText().toString());

        row(rv, 2, R.id.btnExchange).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to use 100 roses to exchange for Silver level?", message(ask));
        confirm(ask);
        // The success dialog is a new AlertDialog, so the wait requires a different instance from
        // the confirmation.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Congratulations, you are now Silver level", message(done));
        assertEquals(2, UserSession.getInstance().getUser(screen).getLevel());
        assertEquals(2, api().getUserInfo().blockingFirst().getData().getLevel());
        confirm(done);
        // 100 − 100 = 0, and the header updates only after the success dialog is confirmed.
        TestSupport.waitUntil(() -> "x 0".equals(((TextView) row(rv, 0, R.id.tvTotalPrice)).getText().toString()));

        // a level already held is refused on the screen, without a request
        row(rv, 2, R.id.btnExchange).performClick();
        assertEquals("You are already Silver level", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }
}
