/*
 * Shows one string per row in a single text view. It serves as the introduce and gift lists nested
 * inside each product card.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;

public class PropsPurchaseStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PropsPurchaseStrAdapter() {
        super(R.layout.item_props_purchase_string);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
