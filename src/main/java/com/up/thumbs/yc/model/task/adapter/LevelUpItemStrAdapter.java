/*
 * Shows one string per row in a single text view. It serves as the nested line list inside each
 * level-up row.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;

public class LevelUpItemStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LevelUpItemStrAdapter() {
        super(R.layout.item_level_up_info_child_str);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
