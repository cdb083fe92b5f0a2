/*
 * Shows a paged list of withdrawal records in a pull-to-refresh list and hands all loading to the
 * presenter. initData sets up the adapter and starts the first load, and the refresh header and
 * load-more footer call back into the presenter, which answers through the view methods below.
 * showWithdrawRecords swaps the adapter's rows and puts in one placeholder row when the answer is
 * empty. The remaining view methods drive the header and footer state of the refresh layout.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.di.component.RecordWithdrawFragmentComponentImpl;
import com.up.thumbs.yc.model.mine.adapter.RecordWithDrawlAdapter;
import com.up.thumbs.yc.model.mine.presenter.RecordWithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecordWithdrawFragment extends AppBaseFragment<RecordWithdrawPresenter> implements WithdrawRecordView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initRecyclerView; refreshData reads its data, so it must exist before any load is
     * asked for.
     */
    private RecordWithDrawlAdapter adapter;
    /**
     * Starts empty; after a non-empty answer it refers to the received list itself, not to a copy
     * of it.
     */
    List<RecordWithDrawlItemBean> items = new ArrayList<>();

    public static RecordWithdrawFragment newInstance() {
        RecordWithdrawFragment fragment = new RecordWithdrawFragment();

        return fragment;
    }

    /**
     * The adapter is built and attached before refreshData runs, because refreshData reads
     * adapter.getData(); reversing the order would leave adapter null there.
     */
    private void initRecyclerView() {
        adapter = new RecordWithDrawlAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        refreshData();
    }

    /**
     * The first argument is true for a refresh, and the second is true when the adapter already
     * holds rows, so after an empty answer has left the one placeholder row it is true as well.
     */
    private void refreshData() {
        mPresenter.loadRecordWithdraw(true, !ListUtils.isEmpty(adapter.getData()));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RecordWithdrawFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }


    @Override
    public void showWithdrawRecords(List<RecordWithDrawlItemBean> recordWithDrawlItemBeans) {
        if (!ListUtils.isEmpty(recordWithDrawlItemBeans)) {
            items = recordWithDrawlItemBeans;
        } else {
            // No records: show a single empty-state item
            items.clear();
            RecordWithDrawlItemBean recordWithDrawlItemBean = new RecordWithDrawlItemBean();
            recordWithDrawlItemBean.setItemType(1);
            items.add(recordWithDrawlItemBean);
        }
        adapter.setList(items);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Load-more passes false as the first argument, unlike refreshData, with the same check of
        // whether rows are already shown.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadRecordWithdraw(false, !ListUtils.isEmpty(
                        adapter.getData()));

            }

        });
    }


    /**
     * Plays the footer's load-more animation; these view methods check for null because unbinding
     * sets smartRefreshLayout back to null.
     */
    @Override
    public void showLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoLoadMoreAnimationOnly();
        }
    }


    /**
     * Closes whichever of header or footer is open, the same call onDataLoaded makes.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * Lets the presenter turn the footer's load-more on or off.
     */
    @Override
    public void setEnableLoadMore(boolean enabled) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    @Override
    public void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDataLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.closeHeaderOrFooter();
        }
    }



}
