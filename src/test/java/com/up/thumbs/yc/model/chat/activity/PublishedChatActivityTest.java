/*
 * Drives the publish-post flow against the test backend. It opens the chat tab, taps the add
 * button, and builds the publish screen from the intent that tap produced. An empty submit must
 * raise a toast and keep the screen open. A filled one must close the screen, put the post at the
 * top of the latest feed and show it among the user's own posts on the server.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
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
public class PublishedChatActivityTest {

    @Test
    public void publishedPostAppearsInTheFeedAndAnEmptyOneIsRefused() {
        TestSupport.backend();
        // An empty referrer code logs in a new user with no inviter, as the other tests here do.
        TestSupport.login("");
        MainActivity main = ChatScreens.openChatTab();
        // The tap only records the start request, so the test builds the activity itself from the
        // returned intent after checking its target.
        Intent intent = ChatScreens.clickToStart(main, main.findViewById(R.id.btn_Add));
        assertEquals(PublishedChatActivity.class.getName(), intent.getComponent().getClassName());
        PublishedChatActivity publish = Robolectric.buildActivity(PublishedChatActivity.class, intent).setup().get();

        // Submitting before any text is typed must be refused with a toast and leave the activity
        // running.
        ChatScreens.click(publish.findViewById(R.id.btnSubmit));
        assertEquals(publish.getString(R.string.string_please_say_something), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        // A fresh phone number in the text makes it differ from other posts, so the feed and
        // server checks below can match by content alone.
        String content = "Hello from " + TestSupport.newPhone();
        // The editView id names a container; the EditText is its first child.
        EditText text = (EditText) ((android.view.ViewGroup) publish.findViewById(R.id.editView)).getChildAt(0);
        text.setText(content);
        ChatScreens.click(publish.findViewById(R.id.btnSubmit));
        // Submission is asynchronous, so the test polls until the screen finishes and then polls
        // the feed for the new top row.
        TestSupport.waitUntil(publish::isFinishing);
        TestSupport.waitUntil(() -> {
            List<PostMessageItemBean> latest = ChatScreens.rows(ChatScreens.list(ChatScreens.feed(main, "LATEST").getView()), 0);
            return !latest.isEmpty() && content.equals(latest.get(0).getContent());
        });
        // Page 1 with 20 rows is enough, since the new post is the newest.
        assertTrue(TestSupport.api().getMyPostList(1, 20).blockingFirst().getData().stream().anyMatch(p -> content.equals(p.getContent())));
    }
}
