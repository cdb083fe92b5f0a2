/*
 * Binds settings rows to one of four layouts by item type; only header and default rows have data
 * to bind, and the banner and logout layouts stay as inflated. The logout button and banner image
 * are registered as child views, so their clicks go to the activity's child-click listener rather
 * than the row listener.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.SettingItemBean;

public class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemBean, BaseViewHolder> {

    public SettingAdapter() {
        addItemType(SettingItemBean.ITEMTYPE_HEADER, R.layout.item_setting_header);
        addItemType(SettingItemBean.ITEMTYPE_DEFAULT_ITEM, R.layout.item_setting_default);
        addItemType(SettingItemBean.ITEMTYPE_BANNER, R.layout.item_setting_banner);
        addItemType(SettingItemBean.ITEMTYPE_LOGOUT, R.layout.item_setting_logout);
        addChildClickViewIds(new int[]{R.id.btnLogout, R.id.ivBanner});
    }


    @Override
    protected void convert(BaseViewHolder helper, SettingItemBean item) {
        switch (helper.getItemViewType()) {
            case SettingItemBean.ITEMTYPE_HEADER:
                helper.setText(R.id.tvTitle, item.getTitle());
                // An empty avatar falls back to the header drawable resource; otherwise Glide
                // loads the avatar string, which the activity sets to the picked image's
                // compressed path.
                if (TextUtils.isEmpty(item.getAvatar()))
                    helper.setImageResource(R.id.ivHeader, item.getHeaderResId());
                else {
                    Glide.with(getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.ivHeader));
                }
                break;
            case SettingItemBean.ITEMTYPE_DEFAULT_ITEM:
                // The arrow is shown or hidden on every bind, so a recycled holder does not keep
                // another row's arrow.
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvContent, item.getContent())
                        .setVisible(R.id.ivArrow, item.isNeedArrow());
                break;
        }
    }
}
