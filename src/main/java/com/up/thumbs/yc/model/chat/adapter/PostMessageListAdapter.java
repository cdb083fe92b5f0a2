/*
 * Renders PostMessageItemBean rows with two layouts chosen by item type: type 0 is a full message
 * row and type 1 is an empty-record layout. For message rows, convert fills the name, date, HTML
 * content, like, reply and rose counts, and the like and level icons, then loads the avatar. The
 * registered child view ids let the adapter's click listener react to taps on those parts of a
 * row.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.entity.PostMessageItemBean;

public class PostMessageListAdapter extends BaseMultiItemQuickAdapter<PostMessageItemBean, BaseViewHolder> {

    public PostMessageListAdapter() {
        // Items must report 0 or 1 as their type to map onto one of these layouts.
        addItemType(0, R.layout.item_chat_message_list_layout);
        addItemType(1, R.layout.item_record_empty_layout);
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
    protected void convert(BaseViewHolder helper, PostMessageItemBean item) {
        // Type 1 rows are shown as inflated, with no data bound.
        if (helper.getItemViewType() == 0) {
            // Content is passed through Html.fromHtml, so tags in it render as styling. The like
            // row is enabled according to LevelUtils.invert of the thumb-up flag.
            helper.setText(R.id.tvName, item.getUserNickName())
                    .setText(R.id.tvDate, item.getGmtCreated())
                    .setText(R.id.tvContent, Html.fromHtml(item.getContent()))
                    .setText(R.id.tvLikeNumber, item.getLikes() + "")
                    .setBackgroundResource(R.id.ivlike, LevelUtils.getLikeIcon(item.isThumbUp()))
                    .setEnabled(R.id.llLike, LevelUtils.invert(item.isThumbUp()))
                    .setText(R.id.tvMessageNumber, item.getReplies() + "")
                    .setBackgroundResource(R.id.ivLevel, LevelUtils.getLevelIcon(item.getUserLevel()))
                    .setText(R.id.tvFlowerNumber, item.getRoses() + "");
            ImageView imageView = helper.getView(R.id.ivHeader);
            AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
        }
    }
}
