/*
 * Checks the friends screen. Its list begins with a summary row (type 1) and a banner (type 2),
 * followed by friend rows (type 0) paged 20 at a time. It loads two full pages of direct friends,
 * and an empty third page ends load-more. The degree menu then switches the list to second-degree
 * friends. A user with no friends gets two rows of types 3 and 4 and no degree menu.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.adapter.FriendAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFriendActivityTest {

    /**
     * Width is exact and height capped at 1200, with layout at the measured height, so only rows
     * that fit are bound; that is enough for the header rows and the dialog rows looked up here.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static long count(List<FriendItemBean> rows, int type) {
        return rows.stream().filter(f -> f.getItemType() == type).count();
    }

    @Test
    public void showsSummaryAndDirectFriendsPagesAndSwitchesToSecondDegree() {
        TestSupport.backend();
        UserVO me = TestSupport.login("");
        // One direct friend, invited by the user under test and with one task done; the friend of
        // a friend is invited by that friend.
        UserVO first = MineData.userWithTasks(me.getReferrerCode(), 1);
        UserVO friendOfFriend = TestSupport.login(first.getReferrerCode());
        // 39 more direct invites make 40 direct friends, exactly two pages of 20.
        for (int i = 0; i < 39; i++) TestSupport.login(me.getReferrerCode());
        // Each login switched the session, so the user under test logs in again before the screen
        // opens.
        MineData.relogin(me);

        MyFriendActivity activity = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        FriendAdapter adapter = (FriendAdapter) rv.getAdapter();
        List<FriendItemBean> rows = adapter.getData();
        // 22 rows means the two header rows plus the first page of 20 friends.
        TestSupport.waitUntil(() -> rows.size() == 22);
        assertEquals(1, rows.get(0).getItemType());
        assertEquals(2, rows.get(1).getItemType());
        laidOut(rv);
        // The banner row must be bound to read its text, hence the layout first.
        assertEquals("Total Missed Rs 1.00", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvBanner)).getText().toString());
        assertEquals(20, count(rows, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMore).getVisibility());

        // BRVAH re-enables load-more 50 ms after a page is set, once it sees the page fills the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling to the last row triggers load-more for the next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> count(rows, 0) == 40);
        // The first friend joined before the other 39, so it comes last in the list.
        assertEquals(first.getNickName(), rows.get(rows.size() - 1).getNickName());
        assertEquals(1, count(rows, 1));
        // the third page is empty: it adds no placeholder rows and ends the load-more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // The third page is empty, so load-more reaches End and the list stays at 2 header rows
        // plus 40 friends.
        TestSupport.waitUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(42, rows.size());

        activity.findViewById(R.id.ivMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView degrees = laidOut(dialog.findViewById(R.id.recyclerViewDialogPush));
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the dialog picks second-degree friends; the tap must also close the dialog.
        degrees.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        // The list is replaced, so it ends with the single second-degree friend.
        TestSupport.waitUntil(() -> count(rows, 0) == 1);
        assertEquals(friendOfFriend.getNickName(), rows.get(rows.size() - 1).getNickName());
    }

    @Test
    public void withoutFriendsShowsTheInviteBannerAndHidesTheDegreeMenu() {
        TestSupport.backend();
        TestSupport.login("");
        MyFriendActivity activity = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        List<FriendItemBean> rows = ((FriendAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData();
        TestSupport.waitUntil(() -> rows.size() == 2);
        // The two rows shown without friends have their own item types.
        assertEquals(3, rows.get(0).getItemType());
        assertEquals(4, rows.get(1).getItemType());
        assertEquals(View.GONE, activity.findViewById(R.id.ivMore).getVisibility());
    }
}
