/*
 * Binds one cell of the home page's nested grid: product name and value text, their colors, a
 * divider color and a background drawable, all read from the item.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.HomePageItemBean;

public class HomePageAdapterChild extends BaseQuickAdapter<HomePageItemBean, BaseViewHolder> {

    public HomePageAdapterChild() {
        super(R.layout.item_homepage_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemBean item) {
        // Each color field goes through Color.parseColor, which takes strings like "#RRGGBB" and
        // throws IllegalArgumentException for any it cannot parse. The background, by contrast, is
        // a drawable resource id.
        helper.setText(R.id.tvTitle, item.getProductName())
                .setText(R.id.tvContent, item.getProductValue())
                .setTextColor(R.id.tvTitle, Color.parseColor(item.getProductNameColor()))
                .setTextColor(R.id.tvContent, Color.parseColor(item.getProductvalueColor()))
                .setBackgroundColor(R.id.viewline, Color.parseColor(item.getProductViewColor()))
                .setBackgroundResource(R.id.constrantLayout, item.getProductBackGroundBg());
    }
}
