/*
 * Robolectric test for the level-up screen. After login, it waits for the six-row list and checks
 * the level names and prices in rows 1, 2 and 5. It also checks that row 5 is of item type 2 and
 * that the Silver row nests its own list of four perks. Tapping submit must start the purchase
 * screen.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.model.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelUpActivityTest {

    @Test
    public void listsEveryLevelWithItsPriceAndLeadsToThePurchase() {
        TestSupport.backend();
        TestSupport.login("");
        LevelUpActivity screen = Robolectric.buildActivity(LevelUpActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The list loads asynchronously and is complete at six rows.
        TestSupport.waitUntil(() -> adapter.getData().size() == 6);
        assertEquals("Bronze", ((TextView) row(rv, 1, R.id.tvLevel)).getText().toString());
        // Row 1, Bronze, is shown as free, while row 2, Silver, costs Rs 99.
        assertEquals("Price For Free", ((TextView) row(rv, 1, R.id.tvLevelPrice)).getText().toString());
        assertEquals("Silver", ((TextView) row(rv, 2, R.id.tvLevel)).getText().toString());
        assertEquals("Price Rs 99", ((TextView) row(rv, 2, R.id.tvLevelPrice)).getText().toString());
        assertEquals("Diamond", ((TextView) row(rv, 5, R.id.tvLevel)).getText().toString());
        // The last row, Diamond, has item type 2.
        assertEquals(2, ((com.chad.library.adapter.base.entity.MultiItemEntity) adapter.getData().get(5)).getItemType());
        // Each level row holds a nested RecyclerView; Silver's has four items.
        RecyclerView perks = row(rv, 2, R.id.recyclerview);
        assertEquals(4, perks.getAdapter().getItemCount());

        // The submit button starts PropsPurchaseActivity directly, without a dialog.
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(PropsPurchaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
