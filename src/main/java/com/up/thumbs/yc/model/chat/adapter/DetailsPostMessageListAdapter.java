/*
 * Binds the reply messages on a post's detail screen, each with name, date, level icon, text and
 * avatar. Only avatar taps are registered as child clicks.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

/**
 * Rows share one layout; only the first message shows the "Messages" title with the total.
 */
public class DetailsPostMessageListAdapter extends BaseQuickAdapter<PostDetailsForMessageBean, BaseViewHolder> {

    public DetailsPostMessageListAdapter() {
        super(R.layout.item_chat_details_content_layout);
        addChildClickViewIds(R.id.ivHeader);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsForMessageBean item) {
        helper.setText(R.id.tvName, item.getUserNickName())
                .setText(R.id.tvDate, item.getGmtCreated())
                .setBackgroundResource(R.id.ivLevel, LevelUtils.getLevelIcon(item.getUserLevel()))
                .setText(R.id.tv_Content, item.getContent());
        TextView titleNameView = helper.getView(R.id.tvTitleName);
        TextView titleValueView = helper.getView(R.id.tvTitleValue);
        // The avatar is loaded for every row before the header is decided.
        ImageView imageView = helper.getView(R.id.ivHeader);
        AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
        // getItemPosition looks the item up in the data list rather than asking the holder. For
        // example, the item at index 0 with a total of 12 gets "Messages" and "(12)" as its
        // header.
        if(getItemPosition(item) == 0){
            titleNameView.setText("Messages");
            titleNameView.setTextSize(18);
            titleValueView.setText("("+item.getTotal()+")");
            titleValueView.setTextSize(14);
        }else {
            // Other rows shrink both title views to text size zero instead of hiding them. This
            // must be set on every bind, because a recycled holder last used for row 0 still
            // carries that header's text.
            titleNameView.setTextSize(0);
            titleValueView.setTextSize(0);
        }
    }
}
