/*
 * Checks the records screen for a user with five completed tasks and one withdrawal of 100. It
 * must show the income and withdraw totals in their own formats and the two tabs. Tapping the
 * Withdraw tab must move the pager, and each tab's list must load the expected number of rows.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AmountOfRecordsActivityTest {

    /**
     * Collects every view inside the tab layout whose text matches the title, so a count of one
     * shows that tab title appears once.
     */
    private static ArrayList<View> tabs(AmountOfRecordsActivity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.tabLayout).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void showsTotalsAndBothTabs() {
        TestSupport.backend();
        MineData.userWithTasks("", 5);
        MineData.withdraw100();
        AmountOfRecordsActivity activity = Robolectric.buildActivity(AmountOfRecordsActivity.class).setup().get();
        TextView income = activity.findViewById(R.id.tvIncomeNumber);
        // The income total is polled because it arrives from the server after setup; the withdraw
        // total is read once it is there and is shown with two decimals.
        TestSupport.waitUntil(() -> income.getText().toString().equals("Rs 100"));
        assertEquals("Rs 100.00", ((TextView) activity.findViewById(R.id.tvWithdrawNmuber)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, tabs(activity, "Income").size());
        tabs(activity, "Withdraw").get(0).performClick();
        // The Withdraw tab is pager page 1.
        assertEquals(1, pager.getCurrentItem());

        RecyclerView incomeRows = MineData.records(activity, RecordIncomeFragment.class);
        RecyclerView withdrawRows = MineData.records(activity, RecordWithdrawFragment.class);
        // Six income rows for five tasks and one withdraw row; both lists load asynchronously, so
        // they are polled together.
        TestSupport.waitUntil(() -> incomeRows.getAdapter().getItemCount() == 6 && withdrawRows.getAdapter().getItemCount() == 1);
    }
}
