/*
 * Lists withdrawal records as type 0 rows, with type 1 as an empty placeholder that convert leaves
 * unbound. Each row shows the requested amount, the combined fee, the disbursed amount and a
 * status icon. The failure message and its divider appear only for failed records.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import java.math.BigDecimal;

public class RecordWithDrawlAdapter extends BaseMultiItemQuickAdapter<RecordWithDrawlItemBean, BaseViewHolder> {

    public RecordWithDrawlAdapter() {
        addItemType(0, R.layout.item_record_withdrawl_layout);
        addItemType(1, R.layout.item_record_empty_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordWithDrawlItemBean item) {
        if (helper.getItemViewType() == 0) {
            // Service fee and GST fee are added as BigDecimal, so fees of 10 and 1.8 show exactly
            // "Rs  11.8" with no floating-point noise.
            BigDecimal fee = item.getServiceFee().add(item.getGstFee());
            helper.setText(R.id.tvAmountName, "Withdrawal AMount")
                    .setText(R.id.tvAmountVaule, new StringBuffer().append("Rs  ").append(item.getAmount()).toString())
                    .setText(R.id.tvFeeName, "Service Fee(Including GST)")
                    .setText(R.id.tvFeeVaule, new StringBuffer().append("Rs  ").append(fee).toString())
                    .setText(R.id.tvName, "Disbursement")
                    .setText(R.id.tvDate, item.getGmtCreated())
                    .setText(R.id.tvMoney, new StringBuffer().append("Rs  ").append(item.getDisbursement()).toString())
                    .setText(R.id.tvDescribe, item.getFailMessage());
            ImageView statusView = helper.getView(R.id.ivStutas);
            View lineView = helper.getView(R.id.viewline);
            TextView describeView = helper.getView(R.id.tvDescribe);
            // Every branch sets the icon and both visibilities, because a recycled holder would
            // otherwise keep a failed row's message. Any status other than 2 or 3 is shown as
            // pending.
            if (item.getStatus() == 1 || item.getStatus() == 1) {//审核中
                statusView.setImageResource(R.drawable.ic_record_pending);
                lineView.setVisibility(View.GONE);
                describeView.setVisibility(View.GONE);
            } else if (item.getStatus() == 2) {//成功
                statusView.setImageResource(R.drawable.ic_record_success);
                describeView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else if (item.getStatus() == 3) {//失败
                statusView.setImageResource(R.drawable.ic_record_failed);
                lineView.setVisibility(View.VISIBLE);
                describeView.setVisibility(View.VISIBLE);
            }else{
                statusView.setImageResource(R.drawable.ic_record_pending);
                lineView.setVisibility(View.GONE);
                describeView.setVisibility(View.GONE);
            }
        }
    }
}
