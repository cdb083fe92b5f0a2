/*
 * Binds level-up rows, in which types 0 and 2 each show a level title, a coloured price and a
 * nested vertical list of text lines taken from the item's content list. Type-1 title rows get no
 * binding here. Taps on the question icon are passed on as child clicks.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnelio.code.base.spannable.SpannableUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;

public class LevelUpItemAdapter extends BaseMultiItemQuickAdapter<LevelUpInfoItemBean, BaseViewHolder> {

    public LevelUpItemAdapter() {
        addItemType(0, R.layout.item_level_up_info);
        addItemType(1, R.layout.item_level_up_info_title);
        addItemType(2, R.layout.item_level_up_info_bottom);
        addChildClickViewIds(R.id.ivQuestion);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelUpInfoItemBean item) {
        if (item.getItemType() == 0 || item.getItemType() == 2) {
            helper.setText(R.id.tvLevel, item.getLevelTitle());
            helper.setText(R.id.tvLevelPrice, SpannableUtils
                    .create("Price ")
                    .append(item.getPriceStr())
                    .appendColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .getText());
            RecyclerView recyclerView = helper.getView(R.id.recyclerview);
            // The nested adapter is looked up from the nested RecyclerView's tag. When the tag
            // holds none, a new adapter is built, given a linear layout and attached before the
            // list is filled.
            LevelUpItemStrAdapter adapter = (LevelUpItemStrAdapter) recyclerView.getTag();
            if (adapter == null) {
                adapter = new LevelUpItemStrAdapter();
                com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
            }
            // setList replaces the nested rows with this item's lines on every bind, so a recycled
            // row never shows a previous item's lines.
            adapter.setList(item.getContentList());
        }
    }
}
