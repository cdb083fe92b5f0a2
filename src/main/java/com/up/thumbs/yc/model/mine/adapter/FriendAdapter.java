/*
 * Renders the friends list with five view types: friend rows, a total-earned header, a
 * total-missed banner, an invite banner and an empty state. Each friend row shows the amount
 * earned and, when the viewer's level has not unlocked the friend's level, also the amount missed.
 * The viewer is read from the session when the adapter attaches, and convert compares every friend
 * row against that user.
 */
package com.up.thumbs.yc.model.mine.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnelio.code.base.spannable.SpannableUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.view.RotatingCircleView;

/**
 * LoadMoreModule lets the owning screen turn on paged loading for this adapter.
 */
public class FriendAdapter extends BaseMultiItemQuickAdapter<FriendItemBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set in onAttachedToRecyclerView, which runs before any row binds, and used for the level
     * comparison in convert.
     */
    private UserVO userInfo;

    public FriendAdapter() {
        addItemType(0, R.layout.item_friend_default);
        addItemType(1, R.layout.item_friend_top);
        addItemType(2, R.layout.item_friend_more);
        addItemType(3, R.layout.item_setting_banner);
        addItemType(4, R.layout.item_friend_empty);
        // Clicks on these banner views go to the owner's child-click listener instead of the row
        // click listener.
        addChildClickViewIds(new int[]{R.id.tvBanner, R.id.viewBgBanner, R.id.ivBanner});
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        userInfo = UserSession.getInstance().getUser(recyclerView.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendItemBean item) {
        // Type 4, the empty state, has no case and keeps its layout as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvName, item.getNickName())
                        .setImageResource(R.id.ivLevel, UserSession.getInstance().getLevelIcon(item.getLevel()));

                // Builds "Earned for you Rs <amount>" and applies the green color resource through
                // appendColor.
                SpannableUtils.Builder builder = SpannableUtils.create("Earned for you ");
                builder.append("Rs " + item.getEarnedAmount());
                builder.appendColor(ContextCompat.getColor(getContext(), R.color.color_0a9f2f));

                helper.setText(R.id.tvEarnMoney, builder.getText());

                RotatingCircleView headerView = helper.getView(R.id.ivHeader);
                AvatarLoader.loadAvatar(getContext(), item.getAvatar(), headerView);

                //判断是否未解锁等级
                if (userInfo.getLevel() == 1 || item.getLevel() > userInfo.getLevel()) {
                    helper.setVisible(R.id.tvMissMoney, true)
                            .setVisible(R.id.viewRed, true);
                    SpannableUtils.Builder builder2 = SpannableUtils.create("Missed for you ");
                    builder2.append("Rs " + item.getMissedAmount());
                    builder2.appendColor(ContextCompat.getColor(getContext(), R.color.color_ff0606));
                    helper.setText(R.id.tvMissMoney, builder2.getText());
                } else {
                    helper.setVisible(R.id.tvMissMoney, false)
                            .setVisible(R.id.viewRed, false);
                }
                break;
            case 1:
                helper.setText(R.id.tvTotalPrice, "Rs " + item.getTotalEarnedAmount());
                break;
            case 2:
                helper.setText(R.id.tvBanner, "Total Missed Rs " + item.getTotalMissedAmount());
                break;
            case 3:
                helper.setImageResource(R.id.ivBanner, R.drawable.ic_mine_invite);
                break;
        }
    }
}
