/*
 * Checks the user's own chat list screen. With no own posts it shows one placeholder row, and
 * after two posts a refresh lists them newest first. A like answer that arrives after a refresh
 * has cut the list back to one page changes no row, while the server still counts the like.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.ChatScreens;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    @Test
    public void myChatListsOnlyMyPostsAndAPlaceholderWhenThereAreNone() {
        TestSupport.backend();
        // Logging in again below makes this post another user's, so it must not be listed.
        TestSupport.login("");
        ChatScreens.publish("not mine");
        UserVO me = TestSupport.login("");
        MainActivity main = ChatScreens.openChatTab();
        Intent intent = ChatScreens.clickToStart(main, main.findViewById(R.id.image_HomePage));
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        RecyclerView rv = ChatScreens.list(room.getWindow().getDecorView());
        TestSupport.waitUntil(() -> !ChatScreens.rows(rv, 0).isEmpty());
        // A single row of item type 1 is what the screen shows when the user has no posts.
        assertEquals(1, ChatScreens.<MyPostMessageItemBean>rows(rv, 0).get(0).getItemType());

        ChatScreens.publish("mine 1");
        ChatScreens.publish("mine 2");
        room.smartRefreshLayout.autoRefresh();
        TestSupport.waitUntil(() -> ChatScreens.rows(rv, 0).size() == 2);
        List<MyPostMessageItemBean> rows = ChatScreens.rows(rv, 0);
        assertEquals(2, rows.size());
        assertEquals("mine 2", rows.get(0).getContent());
        assertEquals("mine 1", rows.get(1).getContent());
        // The author of the listed posts is the user returned by the second login.
        assertEquals(String.valueOf(me.getId()), rows.get(1).getPublishUserId());
    }

    @Test
    public void likeAnsweredAfterARefreshShrankTheListLeavesTheList() throws InterruptedException {
        TestSupport.backend();
        TestSupport.login("");
        String oldest = ChatScreens.publish("mine 0");
        // There are 21 posts. The first page shows 20, and load more adds the oldest at position
        // 20.
        for (int i = 1; i <= 20; i++) ChatScreens.publish("mine " + i);
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        RecyclerView rv = ChatScreens.list(room.getWindow().getDecorView());
        TestSupport.waitUntil(() -> ChatScreens.rows(rv, 0).size() == 20);
        room.smartRefreshLayout.autoLoadMore();
        TestSupport.waitUntil(() -> ChatScreens.rows(rv, 0).size() == 21);

        room.smartRefreshLayout.autoRefresh(); // its answer, page 1 only, is handled before the like's
        // The refresh answer waits in the queue. The click below sends the like and then idles the
        // looper, which runs the refresh first and cuts the list to 20 rows. When the like answer
        // comes, position 20 no longer exists.
        ChatScreens.awaitQueuedAnswer();
        ChatScreens.click(ChatScreens.child(rv, 20, R.id.llLike));
        TestSupport.waitUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()) && ChatScreens.rows(rv, 0).size() == 20);
        // No row shows the like, yet the server recorded it on the oldest post.
        assertFalse(ChatScreens.<MyPostMessageItemBean>rows(rv, 0).stream().anyMatch(MyPostMessageItemBean::isThumbUp));
        assertEquals(1, TestSupport.api().getPostDetail(oldest).blockingFirst().getData().getLikes());
    }
}
