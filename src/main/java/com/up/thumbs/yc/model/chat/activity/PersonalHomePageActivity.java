/*
 * Shows one user's homepage as three rows built from a single data bean: a header, an
 * empty-constructed row, and a row of four statistic tiles. start passes the user id as the
 * "userId" extra. initData reads that extra back, sets up a transparent toolbar placed below the
 * status bar, and asks the presenter to load the page. The presenter answers through
 * showHomePageData, which replaces the whole list on each call.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.valnelio.code.base.c.StatusBarHelper;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.entity.HomePageItemBean;
import com.up.thumbs.yc.model.contract.HomePageView;
import com.up.thumbs.yc.model.di.PersonalHomePageComponentImpl;
import com.up.thumbs.yc.model.chat.adapter.HomePageAdapter;
import com.up.thumbs.yc.model.chat.presenter.PersonalHomePagePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalHomePageActivity extends AppBaseActivity<PersonalHomePagePresenter> implements HomePageView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HomePageAdapter adapter;
    private String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        adapter = new HomePageAdapter();
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Turns off the base class's status-bar fitting. initData makes up for it with the toolbar's
     * top margin.
     */
    @Override
    protected boolean fitsStatusBar() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The transparent toolbar sits below the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        setTitleColor(R.color.white);
        setBackImage(R.drawable.ic_arrow_white_left);

        setTitleText("Homepage");

        // getStringExtra returns null when the extra is absent, and the value goes to the
        // presenter as it is.
        userId = getIntent().getStringExtra("userId");

        // The adapter must exist before loadHomePage, since the reply calls adapter.setList.
        initRecyclerView();
        mPresenter.loadHomePage(userId);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PersonalHomePageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showHomePageData(HomePageDataBean bean) {
        // A null bean leaves the current list unchanged.
        if (bean == null) {
            return;
        }
        List<HomePageItemBean> items = new ArrayList<>();
        // The header row is built from the bean's level, avatar, nickname and id.
        HomePageItemBean headerBean = new HomePageItemBean(bean.getLevel(), bean.getAvatar(),
                bean.getNickName(), bean.getId());
        items.add(headerBean);
        items.add(new HomePageItemBean());
        // The stats row wraps four tiles, each holding a title, a value string, three color
        // strings and an icon. Roses shows the sum of giftable and received roses, so 3 and 7 give
        // "10", and Total Earned is prefixed with "Rs ".
        HomePageItemBean statsBean = new HomePageItemBean(Arrays.asList(
                new HomePageItemBean("Total Earned", "Rs " + bean.getEarned(),
                        "#BA9425", "#ff0606",
                        "#BA9425", R.drawable.ic_home_1),
                new HomePageItemBean("Direct Friends", bean.getDirectFriends() + "",
                        "#BA8671", "#33211B",
                        "#BA8671", R.drawable.ic_home_2),
                new HomePageItemBean("Roses", String.valueOf(bean.getGiftableRoses() + bean.getReceivedRoses()),
                        "#DE41A8", "#33211B",
                        "#DE41A8", R.drawable.ic_home_3),
                new HomePageItemBean("Chats", bean.getPosts() + "",
                        "#8389A6", "#33211B",
                        "#8389A6", R.drawable.ic_home_4)));
        items.add(statsBean);
        // setList replaces any rows left from an earlier call.
        adapter.setList(items);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_home_page;
    }
}
