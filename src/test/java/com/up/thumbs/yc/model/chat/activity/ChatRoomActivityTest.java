package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    @Test
    public void myChatListsOnlyMyPostsAndAPlaceholderWhenThereAreNone() {
        TestSupport.backend();
        TestSupport.login("");
        ChatScreens.publish("not mine");
        UserVO me = TestSupport.login("");
        MainActivity main = ChatScreens.openChatTab();
        Intent intent = ChatScreens.clickToStart(main, main.findViewById(R.id.image_HomePage));
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        RecyclerView rv = ChatScreens.list(room.getWindow().getDecorView());
        TestSupport.waitUntil(() -> !ChatScreens.rows(rv, 0).isEmpty());
        assertEquals(1, ChatScreens.<MyPostMessageItemBean>rows(rv, 0).get(0).getItemType());

        ChatScreens.publish("mine 1");
        ChatScreens.publish("mine 2");
        room.smartRefreshLayout.autoRefresh();
        TestSupport.waitUntil(() -> ChatScreens.rows(rv, 0).size() == 2);
        List<MyPostMessageItemBean> rows = ChatScreens.rows(rv, 0);
        assertEquals(2, rows.size());
        assertEquals("mine 2", rows.get(0).getContent());
        assertEquals("mine 1", rows.get(1).getContent());
        assertEquals(String.valueOf(me.getId()), rows.get(1).getPublishUserId());
    }
}
