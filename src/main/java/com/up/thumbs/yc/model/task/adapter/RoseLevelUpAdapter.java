/*
 * Binds rose level-up rows of three types: plain rows show a title and "x <price>", the top row
 * shows "x <total count>", and tip rows show a tip text. Taps on the exchange button are passed on
 * as child clicks.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;

public class RoseLevelUpAdapter extends BaseMultiItemQuickAdapter<RoseLevelUpItemBean, BaseViewHolder> {

    public RoseLevelUpAdapter() {
        addItemType(0, R.layout.item_rose_level_up_default);
        addItemType(1, R.layout.item_rose_level_up_top);
        addItemType(2, R.layout.item_rose_level_up_tip);

        addChildClickViewIds(R.id.btnExchange);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoseLevelUpItemBean item) {
        // Any type other than 0, 1 or 2 matches no case and is left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvNum, "x " + item.getPrice());
                break;
            case 1:
                helper.setText(R.id.tvTotalPrice, "x " + item.getTotalCount());
                break;
            case 2:
                helper.setText(R.id.tvTip, item.getTip());
                break;
        }
    }
}
