/*
 * Shows bottom-sheet friend options, using the default layout for type 0 and the cancel layout for
 * type 1, and writes only the title into tv for both.
 */
package com.up.thumbs.yc.model.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.BottomFriendItemBean;

public class BottomPopAdapter extends BaseMultiItemQuickAdapter<BottomFriendItemBean, BaseViewHolder> {

    public BottomPopAdapter() {
        addItemType(0, R.layout.item_bottom_friend_default);
        addItemType(1, R.layout.item_bottom_friend_cancel);
    }


    @Override
    protected void convert(BaseViewHolder holder, BottomFriendItemBean item) {
        holder.setText(R.id.tv, item.getTitle());
    }
}
