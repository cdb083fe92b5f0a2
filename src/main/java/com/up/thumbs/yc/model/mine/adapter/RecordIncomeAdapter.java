/*
 * Lists income records, using type 0 for a record row and type 1 for an empty placeholder that
 * convert leaves unbound.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

public class RecordIncomeAdapter extends BaseMultiItemQuickAdapter<RecordIncomeItemBean, BaseViewHolder> {

    public RecordIncomeAdapter() {
        addItemType(0, R.layout.item_record_income_layout);
        addItemType(1, R.layout.item_record_empty_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordIncomeItemBean item) {
        if (helper.getItemViewType() == 0) {
            // Status 4 is the only case handled differently: it shows the status icon, colors the
            // amount red and drops the plus sign, so an amount of 50 reads "Rs 50" instead of a
            // green "+Rs 50".
            helper.setText(R.id.tvName, item.getBizName())
                    .setText(R.id.tvDate, item.getGmtModified())
                    .setVisible(R.id.ivStutas, item.getStatus() == 4)
                    .setTextColor(R.id.tvMoney, Color.parseColor(item.getStatus() == 4 ? "#FF0606" : "#0A9F2F"))
            .setText(R.id.tvMoney, item.getStatus() == 4 ? "Rs " + item.getAmount() : "+Rs " + item.getAmount());

        }
    }
}
