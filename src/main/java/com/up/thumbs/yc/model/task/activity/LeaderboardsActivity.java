/*
 * Paged leaderboard for one period chosen by the type extra. The first page is requested through
 * loadLeaderboards. Later pages go through loadLeaderboardDetail when the list reaches its end and
 * PageHelper says more remain. Every page comes back through showLeaderboard, which replaces or
 * appends rows and then lets PageHelper settle the adapter's load-more state. showEmptyLeaderboard
 * marks the pending load as failed.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.PageHelper;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.di.component2.DaggerLeaderboardsComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;
import com.up.thumbs.yc.model.task.adapter.LeaderboardAdapter;
import com.up.thumbs.yc.model.task.presenter.LeaderboardsPresenter;

import java.util.List;

/**
 * 排行榜: type 0 = 7 days, 1 = 30 days, 2 = total
 */
public class LeaderboardsActivity extends AppBaseActivity<LeaderboardsPresenter> implements LeaderboardViewContract {

    private LeaderboardAdapter adapter;
    private PageHelper pager;
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LeaderboardsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaderboardsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leaderboards;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra means 0, the 7-day board.
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 0 or 1 is titled as the total board, for example 2 or 5.
        setTitleText(type == 0 ? "7 Days Leaderboard" : type == 1 ? "30 Days Leaderboard" : "Total Leaderboard");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        adapter = new LeaderboardAdapter();
        recyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reads pager only when the callback fires, so the pager built below is in place
                // by then.
                if (pager.hasMore()) {
                    mPresenter.loadLeaderboardDetail(type, pager.getPage(), pager.getPageSize());
                } else {
                    // true tells the load-more module to hide its end footer instead of showing a
                    // no-more row.
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        });
        // Must exist before the first request, since its page and page size are the request's
        // arguments.
        pager = new PageHelper();
        // the first page also carries my rank
        mPresenter.loadLeaderboards(type, pager.getPage(), pager.getPageSize(), true);
    }

    @Override
    public void showLeaderboard(List<LeaderboardItemBean> list) {
        // The first page replaces the list outright, even when it is null.
        if (pager.isFirstPage()) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Called for every page, null included, so paging state and the footer always learn how
        // the request ended.
        pager.finishLoadMore(list, adapter.getLoadMoreModule());
    }

    @Override
    public void showEmptyLeaderboard() {
        // Marks the load as failed rather than ended, so the load-more module shows its fail
        // state.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
