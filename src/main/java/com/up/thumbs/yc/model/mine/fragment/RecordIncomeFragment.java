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

import com.jess.arms.c.a;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.d;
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

/**
 * Income record list with pull-to-refresh and load-more. An empty or null result shows a single
 * placeholder row of type 1.
 */
public class RecordIncomeFragment extends AppBaseFragment<RecordIncomePresenter> implements IncomeRecordView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecordIncomeAdapter adapter;
    List<RecordIncomeItemBean> incomeList;

    public static RecordIncomeFragment newInstance() {
        RecordIncomeFragment fragment = new RecordIncomeFragment();
        return fragment;
    }

    public RecordIncomeFragment() {
        // The list exists from construction, so showIncomeRecords can clear and add to it even
        // before any data has arrived.
        incomeList = new ArrayList<>();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_income, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        // Pull-to-refresh reloads with true. The second argument tells the presenter whether the
        // adapter already holds rows.
        smartRefreshLayout.a(new d() {
            @Override
            public void b(@NonNull j refreshLayout) {
                loadData();
            }
        });
        // Load-more passes false, with the same "already has rows" flag as refresh.
        smartRefreshLayout.a(new b() {
            @Override
            public void a(@NonNull j refreshLayout) {
                presenter.loadRecordIncome(false, !ListUtils.isEmpty(adapter.getData()));
            }
        });
    }

    private void initRecycler() {
        adapter = new RecordIncomeAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        a.a(recyclerview, layoutManager);
        recyclerview.setAdapter(adapter);
        // The first load must follow adapter creation, because loadData reads adapter.getData().
        loadData();
    }

    private void loadData() {
        presenter.loadRecordIncome(true, !ListUtils.isEmpty(adapter.getData()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void showIncomeRecords(List<RecordIncomeItemBean> list) {
        // A non-empty result replaces incomeList with the given list. Otherwise the list is
        // cleared and gets exactly one placeholder row, so zero records show as one row of type 1.
        if (!ListUtils.isEmpty(list)) {
            this.incomeList = list;
        } else {
            this.incomeList.clear();
            RecordIncomeItemBean bean = new RecordIncomeItemBean();
            bean.setItemType(1);
            incomeList.add(bean);
        }

        adapter.a(this.incomeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.a.a.a appComponent) {
        RecordIncomeFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // Called by the presenter, possibly after unbind has nulled the layout, so the null check
        // guards every refresh-layout call.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.d();
        }
    }

    @Override
    public void showLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.b();
        }
    }

    @Override
    public void setRefreshing(boolean pullToRefresh) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.f(pullToRefresh);
        }
    }
}
