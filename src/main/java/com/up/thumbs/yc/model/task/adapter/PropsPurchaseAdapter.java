/*
 * Binds product rows for a purchase screen. Type-0 rows are product cards with two nested string
 * lists, and type-2 rows are single rose offers. In both, selection shows a check mark and an
 * orange outline in place of a grey one. The outline drawables are built when the adapter is
 * attached, so they exist before any row is bound. Type-1 rows are inflated but not bound here.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

public class PropsPurchaseAdapter extends BaseMultiItemQuickAdapter<PropsPurchaseItemBean, BaseViewHolder> {

    public PropsPurchaseAdapter() {
        addItemType(0, R.layout.item_props_purchase_default);
        addItemType(1, R.layout.item_props_purchase_rose_level_up);
        addItemType(2, R.layout.item_props_purchase_buy_one_rose);
        addChildClickViewIds(R.id.btnGo);
    }

    /**
     * These four outlines are created in onAttachedToRecyclerView and read in convert. The normal
     * pair are built the same way, and so are the selected pair.
     */
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private Drawable normalBgDrawable;
    private Drawable selectedBgDrawable;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Both sizes are converted from dp to pixels for the current screen. At a density of 2.0
        // the corner radius is 20 px and the stroke width is 4 px.
        float cornerRadius = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 10.0F);
        float strokeWidth = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 2.0F);
        normalDrawable = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5))
                .build();
        selectedDrawable = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_ff9f00))
                .build();
        normalBgDrawable = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5))
                .build();
        selectedBgDrawable = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setStrokeWidth(strokeWidth)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_ff9f00))
                .build();
    }

    @Override
    protected void convert(BaseViewHolder helper, final PropsPurchaseItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvTitle, item.getName())
                        .setText(R.id.tvPrice, "Rs " + item.getPrice())
                        .setImageResource(R.id.ivPurchaseBg, item.getBgResId())
                        .setVisible(R.id.ivSelect, item.isSelect());
                RecyclerView recyclerView = helper.getView(R.id.recyclerviewProduct);
                RecyclerView recyclerViewGift = helper.getView(R.id.recyclerviewGift);
                // The nested adapter is kept in the nested RecyclerView's tag, so a recycled card
                // reuses it and only its data is replaced. Nested scrolling is turned off so that
                // the inner list does not scroll apart from the outer one.
                PropsPurchaseStrAdapter introduceAdapter = (PropsPurchaseStrAdapter) recyclerView.getTag();
                if (introduceAdapter == null) {
                    introduceAdapter = new PropsPurchaseStrAdapter();
                    recyclerView.setNestedScrollingEnabled(false);
                    introduceAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // A tap on any nested line is passed to the card's R.id.cl view, so
                            // tapping the text behaves like tapping the card.
                            helper.getView(R.id.cl).performClick();
                        }
                    });
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(introduceAdapter);
                    recyclerView.setTag(introduceAdapter);
                }
                // Both nested lists are refilled on every bind, so a reused card always shows this
                // item's introduces and gifts.
                introduceAdapter.setList(item.getIntroduces());

                PropsPurchaseStrAdapter giftAdapter = (PropsPurchaseStrAdapter) recyclerViewGift.getTag();
                if (giftAdapter == null) {
                    giftAdapter = new PropsPurchaseStrAdapter();
                    recyclerViewGift.setNestedScrollingEnabled(false);
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerViewGift, new LinearLayoutManager(getContext()));
                    recyclerViewGift.setAdapter(giftAdapter);
                    recyclerViewGift.setTag(giftAdapter);
                    giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            helper.getView(R.id.cl).performClick();
                        }
                    });
                }
                giftAdapter.setList(item.getGifts());
                View clView = helper.getView(R.id.clRoot);
                // newDrawable makes a separate instance from the shared drawable's constant state
                // for each row, so the rows do not share one drawable instance.
                clView.setBackground((item.isSelect() ? selectedBgDrawable : normalBgDrawable).getConstantState().newDrawable());
                break;
            case 2:
                helper.setText(R.id.tvRoseNum, "Rose x " + item.getRose())
                        .setText(R.id.tvPrice, "Rs " + item.getPrice())
                        .setVisible(R.id.ivSelect, item.isSelect());
                View clRootView = helper.getView(R.id.clRoot);
                clRootView.setBackground((item.isSelect() ? selectedDrawable : normalDrawable).getConstantState().newDrawable());
                break;
            default:
                break;
        }
    }
}
