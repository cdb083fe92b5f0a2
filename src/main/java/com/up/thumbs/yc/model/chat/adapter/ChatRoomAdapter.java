/*
 * Renders MyPostMessageItemBean rows with two layouts chosen by item type: type 0 is a full post
 * row and type 1 is an empty-record layout with nothing bound. For post rows, convert fills the
 * name, date, HTML content, the counts of likes, replies and roses, and the like and level icons,
 * then loads the avatar. The registered child view ids let a listener set on the adapter react to
 * taps on those parts of a row.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;

public class ChatRoomAdapter extends BaseMultiItemQuickAdapter<MyPostMessageItemBean, BaseViewHolder> {

    public ChatRoomAdapter() {
        // Each item reports 0 or 1 as its type to pick one of these two layouts.
        addItemType(0, R.layout.item_chat_message_list_layout);
        addItemType(1, R.layout.item_record_empty_layout);
        // Only views registered here are reported to the adapter's child click listener.
        addChildClickViewIds(R.id.ivHeader);
        addChildClickViewIds(R.id.tvName);
        addChildClickViewIds(R.id.ivLevel);
        addChildClickViewIds(R.id.llLike);
        addChildClickViewIds(R.id.tvContent);
        addChildClickViewIds(R.id.llMessage);
        addChildClickViewIds(R.id.llRose);
        addChildClickViewIds(R.id.tvDate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPostMessageItemBean item) {
        // Type 1 rows keep the layout as inflated; nothing is bound to them.
        if (helper.getItemViewType() == 0) {
            // Html.fromHtml turns markup in the content into styled text. The int counts become
            // strings through + "", and the like row's enabled state comes from LevelUtils.invert
            // of the thumb-up flag.
            helper.setText(R.id.tvName, item.getUserNickName())
                    .setText(R.id.tvDate, item.getGmtCreated())
                    .setText(R.id.tvContent, Html.fromHtml(item.getContent()))
                    .setText(R.id.tvLikeNumber, item.getLikes() + "")
                    .setBackgroundResource(R.id.ivlike, LevelUtils.getLikeIcon(item.isThumbUp()))
                    .setEnabled(R.id.llLike, LevelUtils.invert(item.isThumbUp()))
                    .setText(R.id.tvMessageNumber, item.getReplies() + "")
                    .setBackgroundResource(R.id.ivLevel, LevelUtils.getLevelIcon(item.getUserLevel()))
                    .setText(R.id.tvFlowerNumber, item.getRoses() + "");
            // The avatar is loaded last, after the text and icons of the row are set.
            ImageView imageView = helper.getView(R.id.ivHeader);
            AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
        }
    }
}
