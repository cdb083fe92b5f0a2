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
        TextView textView_name = helper.getView(R.id.tvTitleName);
        TextView textView_value = helper.getView(R.id.tvTitleValue);
        ImageView imageView = helper.getView(R.id.ivHeader);
        AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
        if(getItemPosition(item) == 0){
            textView_name.setText("Messages");
            textView_name.setTextSize(18);
            textView_value.setText("("+item.getTotal()+")");
            textView_value.setTextSize(14);
        }else {
            textView_name.setTextSize(0);
            textView_value.setTextSize(0);
        }
    }
}
