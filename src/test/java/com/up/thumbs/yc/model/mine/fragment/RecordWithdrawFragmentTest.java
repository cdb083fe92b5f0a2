/*
 * Robolectric tests for the withdrawal list on the amount-of-records screen. The first test opens
 * the list with no withdrawals and expects a single empty-state row. It then completes five tasks,
 * withdraws 100 and pulls to refresh. The refresh must replace the empty row with one withdrawal
 * row showing its amount and the money received, and leave nothing more to load. The second test
 * checks the row type a null page yields.
 */
package com.up.thumbs.yc.model.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.adapter.RecordWithDrawlAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordWithdrawFragmentTest {

    @Test
    public void emptyPageShowsTheEmptyStateThenRefreshShowsTheWithdrawal() {
        TestSupport.backend();
        TestSupport.login("");
        AmountOfRecordsActivity activity = Robolectric.buildActivity(AmountOfRecordsActivity.class).setup().get();
        RecyclerView rv = MineData.records(activity, RecordWithdrawFragment.class);
        List<RecordWithDrawlItemBean> rows = ((RecordWithDrawlAdapter) rv.getAdapter()).getData();
        // With no withdrawals the adapter is not empty: it holds one row, and that row is of type
        // 1.
        TestSupport.waitUntil(() -> rows.size() == 1);
        assertEquals(1, rows.get(0).getItemType());

        // Tasks 1 to 5 are completed before the withdrawal.
        for (int id = 1; id <= 5; id++) TestSupport.api().completeTask(id).blockingFirst();
        MineData.withdraw100();
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        refresh.autoRefresh();
        // Both conditions are needed: the size stays 1, and only the type changes from 1 (empty)
        // to 0 (a withdrawal).
        TestSupport.waitUntil(() -> rows.size() == 1 && rows.get(0).getItemType() == 0);
        TestSupport.waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAmountVaule)).getText().toString().equals("Rs  100.00"));
        // The received amount is Rs 94.10 against the requested Rs 100.00, a difference of 5.90;
        // both strings carry two spaces after "Rs".
        assertEquals("Rs  94.10", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMoney)).getText().toString());
        // A single withdrawal fills no second page, so a load-more does not start.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void nullPageShowsTheEmptyState() {
        assertEquals(1, MineData.rowTypeOfNullPage(RecordWithdrawFragment.class));
    }
}
