/*
 * An author publishes two posts, then another user opens the LATEST feed and taps the author's
 * name on the top row. The home page that opens should show the author's nickname in its first
 * row. Its third row should hold a Chats card with value 2, one for each post.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.HomePageItemBean;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.ChatScreens;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    @Test
    public void homePageShowsTheTappedUser() {
        TestSupport.backend();
        // The author's data is kept to compare the nickname on the home page.
        UserVO author = TestSupport.login("");
        ChatScreens.publish("one");
        String id = ChatScreens.publish("two");
        TestSupport.login("");
        MainActivity main = ChatScreens.openChatTab();
        RecyclerView feed = ChatScreens.list(ChatScreens.feed(main, "LATEST").getView());
        // Waits until the newest post is on top, so the tapped name is the author's.
        TestSupport.waitUntil(() -> !ChatScreens.rows(feed, 0).isEmpty()
                && id.equals(ChatScreens.<PostMessageItemBean>rows(feed, 0).get(0).getId()));

        Intent intent = ChatScreens.clickToStart(main, ChatScreens.child(feed, 0, R.id.tvName));
        PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        RecyclerView rv = ChatScreens.list(home.getWindow().getDecorView());
        // The home page has three rows: the user header at index 0 and the card row at index 2.
        TestSupport.waitUntil(() -> ChatScreens.rows(rv, 0).size() == 3);
        assertEquals(author.getNickName(), ((TextView) ChatScreens.child(rv, 0, R.id.tvUserName)).getText().toString());
        List<HomePageItemBean> cards = ChatScreens.<HomePageItemBean>rows(rv, 0).get(2).getHomePageItemBeans();
        assertEquals("Chats", cards.get(3).getProductName());
        assertEquals("2", cards.get(3).getProductValue());
    }
}
