/*
 * Opens a post's details screen the way a user does, from the top row of the LATEST feed, and
 * checks what the screen shows and sends. The tests cover paged messages, sending and refusing
 * messages, likes that show in both details and feed, and roses that need giftable roses bought
 * through a paid order. Each test seeds data through the API or backend first, acts on the screen,
 * then checks the server again through the API.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.chat.ChatScreens;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    /**
     * Set by openFromFeed and kept so a test can read the feed after acting in the details screen.
     */
    private MainActivity main;

    /** Opens the post from the top row of the LATEST feed, as a user taps it. */
    private PostDetailsActivity openFromFeed(String postId) {
        main = ChatScreens.openChatTab();
        RecyclerView feed = ChatScreens.list(ChatScreens.feed(main, "LATEST").getView());
        // The tapped row must be this post, so the wait lasts until it is at the top.
        TestSupport.waitUntil(() -> !ChatScreens.rows(feed, 0).isEmpty()
                && postId.equals(ChatScreens.<PostMessageItemBean>rows(feed, 0).get(0).getId()));
        Intent intent = ChatScreens.clickToStart(main, ChatScreens.child(feed, 0, R.id.tvContent));
        // The feed passes the post id in the "postId" extra.
        assertEquals(postId, intent.getStringExtra("postId"));
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        // Returns only once the post row has loaded.
        TestSupport.waitUntil(() -> !post(details).isEmpty());
        return details;
    }

    /**
     * Adapter 0 of the concat list holds the post row, and adapter 1 holds its messages.
     */
    private static List<PostDetailsBean> post(PostDetailsActivity details) {
        return ChatScreens.rows(ChatScreens.list(details.getWindow().getDecorView()), 0);
    }

    private static List<PostDetailsForMessageBean> messages(PostDetailsActivity details) {
        return ChatScreens.rows(ChatScreens.list(details.getWindow().getDecorView()), 1);
    }

    @Test
    public void detailsShowThePostAndItsMessagesPaged() {
        TestSupport.backend();
        TestSupport.login("");
        String id = ChatScreens.publish("post with messages");
        // 21 messages make one full page of 20 plus one more.
        for (int i = 1; i <= 21; i++) TestSupport.api().sendPostMessage(id, "message " + i).blockingFirst();

        PostDetailsActivity details = openFromFeed(id);
        TestSupport.waitUntil(() -> messages(details).size() == 20);
        assertEquals("post with messages", post(details).get(0).getContent());
        // Messages come newest first, so the last one sent is at the top.
        assertEquals("message 21", messages(details).get(0).getContent());
        RecyclerView rv = ChatScreens.list(details.getWindow().getDecorView());
        // Position 1 is the first row after the single post row. It shows the total of 21, not the
        // 20 loaded.
        assertEquals("(21)", ((TextView) ChatScreens.child(rv, 1, R.id.tvTitleValue)).getText().toString());

        details.smartRefreshLayout.autoLoadMore();
        TestSupport.waitUntil(() -> messages(details).size() == 21);
        // The extra page holds the oldest message, appended at the end.
        assertEquals("message 1", messages(details).get(20).getContent());
        assertFalse(details.smartRefreshLayout.autoLoadMore()); // a short page was the last one
    }

    @Test
    public void sentMessageAppearsAndAnEmptyOneIsRefused() throws InterruptedException {
        TestSupport.backend();
        TestSupport.login("");
        String id = ChatScreens.publish("talk to me");
        PostDetailsActivity details = openFromFeed(id);

        // With the input still empty, the send is refused with a toast and nothing is posted.
        ChatScreens.click(details.findViewById(R.id.btnSend));
        assertEquals(details.getString(R.string.string_content_cannot_empty), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // the screen drops a second tap within 500 ms
        EditText input = details.findViewById(R.id.etComment);
        input.setText("first reply");
        ChatScreens.click(details.findViewById(R.id.btnSend));
        TestSupport.waitUntil(() -> messages(details).size() == 1);
        assertEquals("first reply", messages(details).get(0).getContent());
        // A sent message clears the input and raises the post's reply count to 1.
        assertEquals("", input.getText().toString());
        assertEquals(1, TestSupport.api().getPostDetail(id).blockingFirst().getData().getReplies());
    }

    @Test
    public void thumbsUpInDetailsRaisesTheCountThereAndInTheFeed() {
        TestSupport.backend();
        TestSupport.login("");
        String id = ChatScreens.publish("like my details");
        PostDetailsActivity details = openFromFeed(id);

        ChatScreens.click(ChatScreens.child(ChatScreens.list(details.getWindow().getDecorView()), 0, R.id.iv_like));
        TestSupport.waitUntil(() -> post(details).get(0).getLikes() == 1);
        // The feed inside the MainActivity kept in main shows the new count too, so the like
        // reaches both screens.
        RecyclerView feed = ChatScreens.list(ChatScreens.feed(main, "LATEST").getView());
        TestSupport.waitUntil(() -> ChatScreens.<PostMessageItemBean>rows(feed, 0).get(0).getLikes() == 1);
        assertEquals(1, TestSupport.api().getPostDetail(id).blockingFirst().getData().getLikes());
    }

    /** Taps the rose of the shown post and confirms in the dialog, which must show the giftable count. */
    private static void sendRose(PostDetailsActivity details, String giftable) throws InterruptedException {
        ChatScreens.click(ChatScreens.child(ChatScreens.list(details.getWindow().getDecorView()), 0, R.id.ivFlower));
        // The dialog is looked up by the tag it was shown with.
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("SendFlowersDialogFragment");
        assertEquals(giftable, ((TextView) dialog.getView().findViewById(R.id.content)).getText().toString());
        Thread.sleep(600); // the dialog drops a tap within 500 ms of the last one
        ChatScreens.click(dialog.getView().findViewById(R.id.submit));
        // The dialog closes after submit whether or not a rose could be sent.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void roseRaisesTheRoses() throws InterruptedException {
        Backend backend = TestSupport.backend();
        TestSupport.login("");
        // Placing and paying an order, then marking it paid in the backend, gives the user
        // giftable roses; the dialog then shows 10.
        int order = TestSupport.api().placeOrder(1).blockingFirst().getData().getId();
        TestSupport.api().payOrder(order).blockingFirst();
        assertTrue(backend.markPaid(String.valueOf(order)));
        String id = ChatScreens.publish("give me roses");
        PostDetailsActivity details = openFromFeed(id);

        sendRose(details, "Giftable x10");
        TestSupport.waitUntil(() -> post(details).get(0).getRoses() == 1);
        assertEquals(1, TestSupport.api().getPostDetail(id).blockingFirst().getData().getRoses());
        // One rose sent leaves 10 - 1 = 9 giftable.
        assertEquals(9, TestSupport.api().getAccountInfo().blockingFirst().getData().getGiftableRoses());
    }

    @Test
    public void withoutGiftableRosesNothingIsSent() throws InterruptedException {
        TestSupport.backend();
        TestSupport.login("");
        String id = ChatScreens.publish("no roses here");
        PostDetailsActivity details = openFromFeed(id);

        sendRose(details, "Giftable x0");
        // With none giftable, submit only shows a toast; neither the server's count nor the shown
        // post's count changes.
        assertEquals("No giftable roses", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.api().getPostDetail(id).blockingFirst().getData().getRoses());
        assertEquals(0, post(details).get(0).getRoses());
    }
}
