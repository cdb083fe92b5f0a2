/*
 * Binds a mixed list of earn-money rows, choosing the layout for each row from the item's type
 * number and filling in only task rows and banner rows. Task rows show the task name and "Rs
 * <profit> bonus", and their colours and visible controls depend on whether the task is done.
 * Banner rows show the item's image resource.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

public class EarnMoneyAdapter extends BaseMultiItemQuickAdapter<EarnMoneyItemBean, BaseViewHolder> {

    /**
     * Type numbers 0 to 3 map to the four layouts. The listed view ids are registered for child
     * clicks, so a tap on a banner, the do-now button or any leaderboard icon or label is passed
     * to whatever item-child-click listener the owner sets.
     */
    public EarnMoneyAdapter() {
        addItemType(0, R.layout.item_earn_money_task);
        addItemType(1, R.layout.item_earn_money_banner);
        addItemType(2, R.layout.item_earn_money_leaderboards);
        addItemType(3, R.layout.item_earn_money_task_title);
        addChildClickViewIds(R.id.ivBanner, R.id.btnDoNow, R.id.ivLeaderboard7, R.id.ivLeaderboard30, R.id.ivLeaderboardTotal,
                R.id.tvleaderboard7, R.id.tvleaderboard30, R.id.tvleaderboardTotal);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnMoneyItemBean item) {
        // Only types 0 and 1 are bound here, so rows of types 2 and 3 show their layouts exactly
        // as inflated.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tvTaskTitle, item.getName())
                    .setText(R.id.tvTaskPrice, "Rs " + item.getProfit() + " bonus");
            // A done task shows the done mark, hides the button and greys both texts. Every other
            // status shows the button with normal colours, and each branch sets all four
            // properties so a recycled row never keeps the other state.
            if (item.getStatus() == EarnMoneyItemBean.TYPE_TASK_DONE) {
                helper.setVisible(R.id.ivDone, true)
                        .setVisible(R.id.btnDoNow, false)
                        .setTextColor(R.id.tvTaskTitle, ContextCompat.getColor(getContext(), R.color.color_8e8e8e))
                        .setTextColor(R.id.tvTaskPrice, ContextCompat.getColor(getContext(), R.color.color_8e8e8e));
            } else {
                helper.setVisible(R.id.ivDone, false)
                        .setVisible(R.id.btnDoNow, true)
                        .setTextColor(R.id.tvTaskTitle, ContextCompat.getColor(getContext(), R.color.color_33211b))
                        .setTextColor(R.id.tvTaskPrice, ContextCompat.getColor(getContext(), R.color.colorAccent));
            }
        } else if (helper.getItemViewType() == 1) {
            helper.setImageResource(R.id.ivBanner, item.getBannerResId());
        }
    }
}
