/*
 * Lists the user's friends by invitation degree, with paging. initData reads the session user,
 * hands it to the presenter and requests the first page for degree 1. The presenter answers
 * through showFriendList, which replaces or appends rows and passes the page to PageHelper, or
 * through showEmptyView, which marks the load as failed. Scrolling to the end calls
 * loadMoreFriends, and picking another degree in the bottom dialog resets paging and reloads.
 * pager and degree are the shared state every request reads.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.utils.ArmsUtils;
import com.valnelio.code.base.c.StatusBarHelper;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.PageHelper;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.BottomFriendItemBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.di.component.MyFriendActivityComponentImpl;
import com.up.thumbs.yc.model.mine.adapter.FriendAdapter;
import com.up.thumbs.yc.model.mine.dialog.BottomPopDialog;
import com.up.thumbs.yc.model.mine.presenter.MyFriendPresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.web.WebActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyFriendActivity extends AppBaseActivity<MyFriendPresenter> implements FriendListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    private FriendAdapter adapter;
    private PageHelper pager;
    private UserVO user;
    /**
     * Current degree filter, 1 to 3 as offered in the dialog; sent with every request and changed
     * only by a dialog choice that differs from it.
     */
    private int degree = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_friend;
    }



    @Override
    protected boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("My Friends");
        applyStatusBarMargin(toolbar);
        applyStatusBarMargin(ivMore);
        user = UserSession.getInstance().getUser(this);
        // The presenter receives the user before the first load is sent.
        mPresenter.setUser(user);
        initRecyclerView();
        // Supplies page and page size for the first request; the same instance then tracks
        // progress through showFriendList and loadMoreFriends.
        pager = new PageHelper();
        mPresenter.loadFriends(pager.getPage(), pager.getPageSize(), degree);
    }

    private void initRecyclerView() {
        adapter = new FriendAdapter();
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // With this off, load-more does not fire when the first page doesn't fill the screen; auto
        // load-more calls onLoadMore as the end of the list is reached.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreFriends();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The banner image opens the invite rules page; the banner text or its background
                // opens the level-up screen. Other child ids do nothing.
                switch (view.getId()){
                    case R.id.ivBanner:
                        WebActivity.openUrl(MyFriendActivity.this, UrlConstants.inviteRulesUrl);
                        break;
                    case R.id.tvBanner:
                    case R.id.viewBgBanner:
                        LevelUpActivity.start(MyFriendActivity.this);
                        break;
                }
            }
        });
    }



    /**
     * Asks for the next page only while pager.hasMore(). Otherwise no request is made and
     * adapter.getLoadMoreModule().loadMoreEnd(true) is called instead.
     */
    private void loadMoreFriends() {
        if (pager.hasMore()) {
            mPresenter.loadFriends(pager.getPage(), pager.getPageSize(), degree);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @OnClick(R.id.ivMore)
    public void onViewClicked() {
        BottomPopDialog dialog = new BottomPopDialog(this);
        List<BottomFriendItemBean> items = new ArrayList<>();
        items.add(new BottomFriendItemBean("Direct friend", 1));
        items.add(new BottomFriendItemBean("2nd degree",2));
        items.add(new BottomFriendItemBean("3rd degree", 3));
        // This item's degree comes from the no-argument constructor; choosing it reloads only if
        // that value differs from degree.
        items.add(new BottomFriendItemBean());
        dialog.setItems(items);
        dialog.setListener(new BottomPopDialog.OnItemClickListener() {
            @Override
            public void onItemClick(BottomFriendItemBean item, int position) {
                // Choosing the current degree again does nothing. With degree 1, "Direct friend"
                // sends no request, while "2nd degree" sets degree to 2, resets paging and
                // reloads.
                if (item .getDegree() != degree) {
                    degree = item .getDegree();
                    // Resetting first makes the request ask for the first page, so showFriendList
                    // replaces the list instead of appending to it.
                    pager.reset();
                    mPresenter.loadFriends(pager.getPage(),pager.getPageSize(),degree);
                }
            }
        });
        dialog.show();
    }
    @Override
    public void showEmptyView() {
        // The guard skips the call when the adapter has not been created yet.
        if(adapter==null){
            return;
        }
        // Marks the current load-more as failed; rows already shown stay as they are.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MyFriendActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFriendActivity.class);
        context.startActivity(intent);
    }

    /**
     * 重新设置顶部距离
     */
    private void applyStatusBarMargin(View view) {
        // The cast requires the view's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void showFriendList(List<FriendItemBean> list) {
        // viewBg is null once the bindings are cleared, so a response arriving after that is
        // dropped.
        if (viewBg == null) {
            return;
        }
        boolean hasBanner = false;
        // One item of type 4 anywhere in the page is enough to switch the header into banner mode.
        for (FriendItemBean item : list) {
            if (item.getItemType() == 4) {
                hasBanner = true;
                break;
            }
        }
        // Header style is set only from first-page results, so later pages never change it.
        if (pager.isFirstPage()) {
            toolbar.setVisibility(View.VISIBLE);
            if (hasBanner) {
                // Banner mode shows a black title and dark back arrow on a transparent toolbar,
                // and hides the background view and the degree menu icon.
                applyStatusBar(true);
                viewBg.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                setTitleColor(R.color.black);
                ImageView imageBack = findViewById(R.id.imageBack);
                imageBack.setImageResource(R.drawable.ic_default_back);
            } else {
                applyStatusBar(false);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                setTitleColor(R.color.white);
                ImageView imageBack = findViewById(R.id.imageBack);
                imageBack.setImageResource(R.drawable.ic_arrow_white_left);
                viewBg.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            }
        }
        // The first page replaces the list; later pages are appended.
        if (pager.isFirstPage()) {
            adapter.setList(list);
        } else {
            adapter.addData((Collection) list);
        }
        // Hands this page to PageHelper, which updates the adapter's load-more state; the
        // hasMore() check in loadMoreFriends relies on what it records.
        pager.finishLoadMore(list, adapter.getLoadMoreModule());
    }
}
