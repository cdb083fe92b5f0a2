/*
 * Checks the chat feeds against real paging and like handling on the test backend. One test
 * publishes 22 posts, one of them liked. It checks that the latest tab is ordered newest first and
 * the hot tab by likes, that load-more brings the second page, and that a like answered after a
 * refresh leaves the refreshed list as it is. The other test checks that a like counts once and
 * that a like made elsewhere is refused without changing the loaded row.
 */
package com.up.thumbs.yc.model.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.chat.ChatScreens;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostMessageListFragmentTest {

    @Test
    public void feedShowsLatestAndHotOrderAndLoadsASecondPage() throws InterruptedException {
        TestSupport.backend();
        TestSupport.login("");
        // The liked post is published first, so it has the lowest id; with 21 more posts there are
        // 22, more than one page of 20.
        String liked = ChatScreens.publish("liked post");
        TestSupport.api().thumbUpPost(liked).blockingFirst();
        for (int i = 0; i < 21; i++) ChatScreens.publish("post " + i);

        MainActivity main = ChatScreens.openChatTab();
        PostMessageListFragment latest = (PostMessageListFragment) ChatScreens.feed(main, "LATEST");
        PostMessageListFragment hot = (PostMessageListFragment) ChatScreens.feed(main, "HOT");
        // Both tabs must fill their first page of 20 rows before any order is checked.
        TestSupport.waitUntil(() -> latest.adapter.getData().size() == 20 && hot.adapter.getData().size() == 20);
        // "post 20" is the last published, so it heads the newest-first list.
        assertEquals("post 20", latest.adapter.getData().get(0).getContent());
        assertTrue(hot.adapter.getData().get(0).getLikes() >= 1);
        // Hot order is likes descending, with ties broken by the larger numeric id first; the
        // check compares each adjacent pair on the first page.
        for (int i = 1; i < 20; i++) {
            PostMessageItemBean a = hot.adapter.getData().get(i - 1), b = hot.adapter.getData().get(i);
            assertTrue(a.getLikes() > b.getLikes() || a.getLikes() == b.getLikes() && Integer.parseInt(a.getId()) > Integer.parseInt(b.getId()));
        }

        // Page 2 holds the remaining 2 of the 22 posts, so the list grows past 20; ids must then
        // fall strictly and the oldest, liked post must be among them.
        latest.smartRefreshLayout.autoLoadMore();
        TestSupport.waitUntil(() -> latest.adapter.getData().size() > 20);
        List<PostMessageItemBean> rows = latest.adapter.getData();
        for (int i = 1; i < rows.size(); i++) assertTrue(Integer.parseInt(rows.get(i - 1).getId()) > Integer.parseInt(rows.get(i).getId()));
        assertTrue(rows.stream().anyMatch(p -> p.getId().equals(liked)));

        // A like answered after a refresh shrank the list to page 1 leaves the list alone.
        String post0 = rows.get(20).getId();
        latest.smartRefreshLayout.autoRefresh();
        ChatScreens.awaitQueuedAnswer();
        // The like is tapped on a row from page 2 while the refresh is pending; the wait then
        // needs both the success toast and the list back at 20 rows.
        ChatScreens.click(ChatScreens.child(ChatScreens.list(latest.getView()), 20, R.id.llLike));
        TestSupport.waitUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()) && latest.adapter.getData().size() == 20);
        // The server still records the like once, even though the list dropped that row.
        assertEquals(1, TestSupport.api().getPostDetail(post0).blockingFirst().getData().getLikes());
    }

    @Test
    public void thumbsUpRaisesTheCountOnce() {
        TestSupport.backend();
        TestSupport.login("");
        // Published first, so in the latest feed it sits at index 1 under the post to be liked.
        String older = ChatScreens.publish("liked elsewhere");
        String id = ChatScreens.publish("like me");
        MainActivity main = ChatScreens.openChatTab();
        PostMessageListFragment latest = (PostMessageListFragment) ChatScreens.feed(main, "LATEST");
        TestSupport.waitUntil(() -> !latest.adapter.getData().isEmpty() && id.equals(latest.adapter.getData().get(0).getId()));
        RecyclerView rv = ChatScreens.list(latest.getView());

        ChatScreens.child(rv, 0, R.id.llLike).performClick();
        // The first like must raise the count to 1 and disable the like control, so a second tap
        // cannot count again.
        TestSupport.waitUntil(() -> latest.adapter.getData().get(0).getLikes() == 1);
        assertFalse(ChatScreens.child(rv, 0, R.id.llLike).isEnabled());

        // The like goes straight through the API, so the list's copy of that row still shows 0
        // likes.
        TestSupport.api().thumbUpPost(older).blockingFirst(); // from another screen, after this list loaded
        ChatScreens.click(ChatScreens.child(rv, 1, R.id.llLike));
        // The server refuses the second like with this toast, and the loaded row's count must stay
        // at 0.
        TestSupport.waitUntil(() -> "Already liked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, latest.adapter.getData().get(1).getLikes());
        // After a refresh the top row must come back marked as liked by this user, with its count
        // still 1.
        latest.smartRefreshLayout.autoRefresh();
        TestSupport.waitUntil(() -> latest.adapter.getData().get(0).isThumbUp());
        assertEquals(1, latest.adapter.getData().get(0).getLikes());
    }
}
