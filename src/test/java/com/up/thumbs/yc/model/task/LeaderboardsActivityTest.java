/*
 * Robolectric test for the three leaderboards, types 0 to 2. After the user earns Rs 30 by
 * completing task 5, each board is opened with its "type" extra. Row 0 must be the user's own rank
 * row and row 1 a row of type 2. From row 2 on, the ranked rows must be numbered 1, 2, 3… with
 * amounts that never rise. When the user's rank falls within the list, the row at that rank must
 * carry the user's nickname.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static com.up.thumbs.yc.model.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardsActivityTest {

    @Test
    public void eachBoardShowsMyRankAboveTheRankedRows() {
        TestSupport.backend();
        UserVO me = TestSupport.login("");
        // Completing task 5 alone gives the Rs 30.00 that row 0 shows on every board.
        api().completeTask(5).blockingFirst();
        for (int type = 0; type <= 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderboardsActivity.class).putExtra("type", type);
            LeaderboardsActivity board = Robolectric.buildActivity(LeaderboardsActivity.class, intent).setup().get();
            RecyclerView rv = board.findViewById(R.id.recyclerview);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // Rows arrive asynchronously; a non-empty list means the board's page has been set.
            TestSupport.waitUntil(() -> !adapter.getData().isEmpty());
            List<LeaderboardItemBean> rows = (List<LeaderboardItemBean>) adapter.getData();
            LeaderboardItemBean mine = rows.get(0);
            assertEquals(1, mine.getItemType());
            assertEquals("Earned Rs 30.00", ((TextView) row(rv, 0, R.id.tvTotalPrice)).getText().toString());
            // The rank label begins with the rank number in the bean, whatever text follows it.
            assertTrue(((TextView) row(rv, 0, R.id.tvLeaderboardNum)).getText().toString().startsWith(mine.getRank() + ""));
            assertEquals(2, rows.get(1).getItemType());
            // Row i holds rank i - 1. For example, row 2 is rank 1 and row 5 is rank 4.
            for (int i = 2; i < rows.size(); i++) {
                assertEquals(i - 1, rows.get(i).getRank());
                // i == 2 is exempt because row 1 is not a ranked row, so there is nothing before
                // it to compare against.
                assertTrue(i == 2 || new BigDecimal(rows.get(i - 1).getAmount()).compareTo(new BigDecimal(rows.get(i).getAmount())) >= 0);
            }
            // Rank r is at row r + 1, so this holds only when r is at most rows.size() - 2, the
            // last ranked row's rank.
            if (mine.getRank() <= rows.size() - 2) {
                assertEquals(me.getNickName(), ((TextView) row(rv, mine.getRank() + 1, R.id.tvName)).getText().toString());
            }
        }
    }
}
