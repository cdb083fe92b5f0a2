/*
 * Robolectric tests for the income list on the amount-of-records screen. The first test builds a
 * backend state: the logged-in user pays one order and five new users are created under the user's
 * referrer code, each with five tasks. It then checks that the list fills 20 rows and then 25
 * rows, after which no further load starts. On the way, it checks that a load-more failing while
 * logged out can be retried after logging in again. The second test checks the row type that a
 * null page produces.
 */
package com.up.thumbs.yc.model.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.adapter.RecordIncomeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordIncomeFragmentTest {

    @Test
    public void incomeRecordsArePagedUntilAShortPage() {
        TestSupport.backend();
        UserVO me = TestSupport.login("");
        // The order is placed, paid through the api and marked paid on the backend before any
        // referred user exists.
        ProductPayBean order = TestSupport.api().placeOrder(2).blockingFirst().getData();
        TestSupport.api().payOrder(order.getId()).blockingFirst();
        TestSupport.backend().markPaid(order.getCode());
        // Only the first referred user is kept: the 25th row is expected to name it.
        UserVO firstFriend = MineData.userWithTasks(me.getReferrerCode(), 5);
        for (int i = 0; i < 4; i++) MineData.userWithTasks(me.getReferrerCode(), 5);
        MineData.relogin(me);

        AmountOfRecordsActivity activity = Robolectric.buildActivity(AmountOfRecordsActivity.class).setup().get();
        RecyclerView rv = MineData.records(activity, RecordIncomeFragment.class);
        List<RecordIncomeItemBean> rows = ((RecordIncomeAdapter) rv.getAdapter()).getData();
        // The list loads asynchronously, so the test waits on the adapter's data size; 20 rows
        // arrive even though more exist.
        TestSupport.waitUntil(() -> rows.size() == 20);
        // Data reaching the adapter does not mean row 0 has been laid out, so the holder is
        // awaited before its text is read.
        TestSupport.waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("+Rs 3.00", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMoney)).getText().toString());

        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        // A load-more that fails (the session ended) ends the footer and is asked for again by the next one.
        TestSupport.api().logout().blockingFirst();
        refresh.autoLoadMore();
        // State None means the footer has ended even though the load failed.
        TestSupport.waitUntil(() -> refresh.getState() == RefreshState.None);
        MineData.relogin(me);
        refresh.autoLoadMore();
        // 20 + 5 = 25: the second page is short, and its last row, index 24, is the first friend's
        // commission.
        TestSupport.waitUntil(() -> rows.size() == 25);
        assertEquals("Commission from " + firstFriend.getNickName(), rows.get(24).getBizName());
        // autoLoadMore returns false, so no further page is requested after the short one.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void nullPageShowsTheEmptyState() {
        // Type 1 is the item type the withdraw test also sees for its empty-state row.
        assertEquals(1, MineData.rowTypeOfNullPage(RecordIncomeFragment.class));
    }
}
