/*
 * Builds the home page list from HomePageItemBean rows in three layouts. Type 0 is the user header
 * with name, VIP icon, level name and avatar. Type 1 uses the top-of-board layout with nothing
 * bound. Type 2 holds a nested two-column grid that lists the item's child beans through
 * HomePageAdapterChild.
 */
package com.up.thumbs.yc.model.chat.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.app.utils.GridDividerItemDecoration;
import com.up.thumbs.yc.entity.HomePageItemBean;
import com.up.thumbs.yc.view.RotatingCircleView;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageItemBean, BaseViewHolder> {

    public HomePageAdapter() {
        addItemType(0,R.layout.item_homepage_header);
        addItemType(1,R.layout.item_leader_board_list_top);
        addItemType(2,R.layout.item_homepage_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemBean item) {
        switch (helper.getItemViewType()){
            case 0:
                helper.setText(R.id.tvUserName,item.getNickName())
                        .setImageResource(R.id.ivLevelIcon, LevelUtils.getVipIcon(item.getLevel()))
                        .setText(R.id.tvLevelName,LevelUtils.getLevelName(item.getLevel()));
                RotatingCircleView avatarView = helper.getView(R.id.ivUserAvater);
                AvatarLoader.loadAvatar(getContext(), item.getAvatar(), avatarView);
                break;
            case 2:
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // The child adapter is cached in the RecyclerView's tag, so the layout manager,
                // divider and adapter are set up only the first time this view is bound. Repeating
                // that on each bind would stack another divider decoration every time the holder
                // is recycled.
                HomePageAdapterChild adapterChild = (HomePageAdapterChild) recyclerView.getTag();
                if (adapterChild == null) {
                    adapterChild = new HomePageAdapterChild();
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    //设置分割线
                    recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(), SizeUtils.dp2px(15), SizeUtils.dp2px(0), true));
                    recyclerView.setAdapter(adapterChild);
                    // Nested scrolling is turned off so the inner grid moves with the outer list
                    // instead of scrolling on its own.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setTag(adapterChild);
                }
                // Every bind, first or later, only swaps the child data into the existing adapter.
                adapterChild.setList(item.getHomePageItemBeans());
                break;
            case 1:
                break;
        }
    }
}
