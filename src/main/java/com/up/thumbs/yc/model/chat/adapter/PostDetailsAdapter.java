/*
 * Binds the head block of a post's detail screen: publisher name, date, like count, content, level
 * icon, rose count and avatar. Taps on the avatar, the like icon and its count, the divider view,
 * and the rose icon and its count are registered as child clicks for the screen's listener to
 * handle.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.entity.PostDetailsBean;

public class PostDetailsAdapter extends BaseQuickAdapter<PostDetailsBean, BaseViewHolder> {

    public PostDetailsAdapter() {
        super(R.layout.item_chat_details_head_layout);
        addChildClickViewIds(R.id.ivHeader);
        addChildClickViewIds(R.id.iv_like);
        addChildClickViewIds(R.id.tv_LikeNumber);
        addChildClickViewIds(R.id.viewline1);
        addChildClickViewIds(R.id.ivFlower);
        addChildClickViewIds(R.id.tvFlowerNumber);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsBean item) {
        // The like icon's image comes from LevelUtils.getLikeIcon, and the enabled state of both
        // the icon and its count from LevelUtils.invert. All three follow the item's thumb-up
        // flag, and the counts become text through + "".
        helper.setText(R.id.tvPublisheName, item.getUserNickName())
                .setText(R.id.tvDate, item.getGmtCreated())
                .setText(R.id.tv_LikeNumber, item.getLikes() + "")
                .setText(R.id.tvPublishContent, item.getContent())
                .setBackgroundResource(R.id.ivLevel, LevelUtils.getLevelIcon(item.getUserLevel()))
                .setBackgroundResource(R.id.iv_like,LevelUtils.getLikeIcon(item.isThumbUp()))
                .setEnabled(R.id.iv_like,LevelUtils.invert(item.isThumbUp()))
                .setEnabled(R.id.tv_LikeNumber,LevelUtils.invert(item.isThumbUp()))
                .setText(R.id.tvFlowerNumber, item.getRoses() + "");
        ImageView imageView = helper.getView(R.id.ivHeader);
        AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);

    }
}
