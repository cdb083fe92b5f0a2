/*
 * Lists income records with pull-to-refresh and load-more, fed by RecordIncomePresenter through
 * the IncomeRecordView callbacks. initData sets up the list and starts the first load. Refresh
 * repeats that load and load-more asks for more. The presenter answers with showIncomeRecords plus
 * the loading and refresh calls that drive the SmartRefreshLayout. An empty result is shown as a
 * single item of type 1 instead of an empty list.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.di.component.RecordIncomeFragmentComponentImpl;
import com.up.thumbs.yc.model.mine.adapter.RecordIncomeAdapter;
import com.up.thumbs.yc.model.mine.presenter.RecordIncomePresenter;

import java.util.ArrayList;
import java.util.List;

public class RecordIncomeFragment extends AppBaseFragment<RecordIncomePresenter> implements IncomeRecordView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecordIncomeAdapter adapter;
    /**
     * Created in the constructor so that the empty-result branch can clear and refill it even
     * before any data has arrived.
     */
    List<RecordIncomeItemBean> incomeList;

    public static RecordIncomeFragment newInstance() {
        RecordIncomeFragment fragment = new RecordIncomeFragment();
        return fragment;
    }

    public RecordIncomeFragment() {
        incomeList = new ArrayList<>();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_income, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false where refresh passes true. The second argument tells the
                // presenter whether rows are already shown.
                mPresenter.loadRecordIncome(false, !ListUtils.isEmpty(adapter.getData()));
            }
        });
    }

    private void initRecycler() {
        adapter = new RecordIncomeAdapter();
        // Nested scrolling is turned off, then ArmsUtils applies the layout manager.
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ArmsUtils.configRecyclerView(recyclerview, layoutManager);
        recyclerview.setAdapter(adapter);
        // The first load starts only after the adapter is attached, since loadData reads
        // adapter.getData().
        loadData();
    }

    private void loadData() {
        // On the first call the adapter is empty, so the second argument is false.
        mPresenter.loadRecordIncome(true, !ListUtils.isEmpty(adapter.getData()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void showIncomeRecords(List<RecordIncomeItemBean> list) {
        // A non-empty result replaces the held list. An empty or null result becomes one item of
        // type 1 with no other fields set.
        if (!ListUtils.isEmpty(list)) {
            this.incomeList = list;
        } else {
            this.incomeList.clear();
            RecordIncomeItemBean bean = new RecordIncomeItemBean();
            bean.setItemType(1);
            incomeList.add(bean);
        }

        // The list goes to the adapter through setList, and notifyDataSetChanged then redraws all
        // rows.
        adapter.setList(this.incomeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RecordIncomeFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // Refresh-layout callbacks may arrive after the view is unbound, so each one checks
        // smartRefreshLayout for null first.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void showLoading() {
        if (smartRefreshLayout != null) {
            // Plays only the load-more animation, without firing the load-more listener again.
            smartRefreshLayout.autoLoadMoreAnimationOnly();
        }
    }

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
