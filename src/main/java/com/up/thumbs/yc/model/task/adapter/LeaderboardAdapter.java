/*
 * Binds leaderboard rows of three types, with load-more support. Type-0 rows show a user's name,
 * level icon, avatar, earned amount and rank. Type-1 rows show the viewer's own total and their
 * ordinal place, or a "below 500th" note. Type-2 rows are inflated but not bound here.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnelio.code.base.spannable.SpannableUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.view.RotatingCircleView;

import java.math.BigDecimal;

public class LeaderboardAdapter extends BaseMultiItemQuickAdapter<LeaderboardItemBean, BaseViewHolder> implements LoadMoreModule {

    public LeaderboardAdapter() {
        addItemType(0, R.layout.item_leader_board_default);
        addItemType(1, R.layout.item_leader_board_top);
        addItemType(2, R.layout.item_leader_board_list_top);
    }


    /**
     * 获取排名图标
     * @param rankPosition 排名
     */
    private @DrawableRes
    int getRankIcon(int rankPosition) {
        // Rank 1 gets the gold icon and rank 2 the silver. Any other value, including 3 or
        // anything below 1, gets the copper icon.
        switch (rankPosition) {
            case 1:
                return R.drawable.ic_leaderboard_gold;
            case 2:
                return R.drawable.ic_leader_board_silver;
            default:
                return R.drawable.ic_leader_board_copper;
        }
    }


    /**
     * Builds an English ordinal from the tens digit and the last digit. The teens keep "th": 11
     * gives "11th" and 112 gives "112th". Otherwise the last digit decides, so 21 gives "21st" and
     * 102 gives "102nd".
     */
    private String ordinal(int rank) {
        if (rank % 100 / 10 == 1) return rank + "th";
        switch (rank % 10) {
            case 1: return rank + "st";
            case 2: return rank + "nd";
            case 3: return rank + "rd";
            default: return rank + "th";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderboardItemBean item) {
        switch (helper.getItemViewType()) {
            case 0://普通排名
                helper.setText(R.id.tvName, item.getUserNickName())
                        .setImageResource(R.id.ivLevel, LevelUtils.getLevelIcon(item.getUserLevel()));
                helper.setText(R.id.tvTipContent, SpannableUtils
                        .create("Earned ")
                        .append("Rs " + item.getAmount())
                        .appendColor(ContextCompat.getColor(getContext(), R.color.color_0a9f2f))
                        .getText());
                RotatingCircleView ivHeader = helper.getView(R.id.ivHeader);
                AvatarLoader.loadAvatar(getContext(), item.getUserAvatar(), ivHeader);
                // Ranks above 3 are shown as text, zero-padded below 10 (7 shows as "07", 12 as
                // "12"). Ranks 1 to 3 use a medal icon instead.
                if (item.getRank() > 3) {
                    helper.setVisible(R.id.tvUserLevel, true)
                            .setVisible(R.id.ivUserLevel, false)
                            .setText(R.id.tvUserLevel, item.getRank() < 10 ? "0" + item.getRank() : item.getRank() + "");
                } else {
                    helper.setVisible(R.id.ivUserLevel, true)
                            .setVisible(R.id.tvUserLevel, false)
                            .setImageResource(R.id.ivUserLevel, getRankIcon(item.getRank()));
                }
                break;
            case 1:
                // An empty amount is treated as zero. Any other text is parsed by BigDecimal,
                // which throws on text that is not a number.
                BigDecimal earned = TextUtils.isEmpty(item.getAmount()) ? new BigDecimal(0) : new BigDecimal(item.getAmount());
                helper.setText(R.id.tvTotalPrice, "Earned Rs " + item.getAmount())
                        .setText(R.id.tvLeaderboardNum, item.getRank() < 500 && earned.doubleValue() > 0 ?
                                ordinal(item.getRank()) : "Below The 500th");
                break;
        }
    }
}
