/*
 * Shows the user's records screen: a two-page pager of income and withdrawal lists under a sliding
 * tab strip, with two totals above it. initData asks the presenter for account info and builds the
 * pages. The presenter answers through showUserAccountInfo from UserAccountView, which fills the
 * two totals. mPresenter is only set by the injection in setupActivityComponent, so that has to
 * happen before initData uses it. The IndexCallback methods do nothing here.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.listener.IndexCallback;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.di.component.DaggerAmountOfRecordsComponent;
import com.up.thumbs.yc.model.chat.adapter.ViewTitlePagerAdapter;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;
import com.up.thumbs.yc.model.mine.presenter.AmountOfRecordsPresenter;
import com.up.thumbs.yc.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AmountOfRecordsActivity extends AppBaseActivity<AmountOfRecordsPresenter> implements UserAccountView, IndexCallback {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvIncomeNumber)
    TextView tvIncomeNumber;
    @BindView(R.id.tvWithdrawNmuber)
    TextView tvWithdrawNmuber;
    /**
     * Tab titles keyed by page index; keys 0 and 1 must match the order of the fragments list,
     * since both go to the same adapter.
     */
    protected SparseArray<String> titles = new SparseArray<>();

    private ViewTitlePagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AmountOfRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amount_of_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Record");
        // The account request goes out before the pager is built; its answer only touches the two
        // total views, not the pages.
        mPresenter.loadAccountInfo();

        titles.append(0, "Income");
        titles.append(1, "Withdraw");
        fragments.add(RecordIncomeFragment.newInstance());
        fragments.add(RecordWithdrawFragment.newInstance());
        pagerAdapter = new ViewTitlePagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the page count (2) keeps both fragments alive when switching tabs
        // instead of rebuilding the hidden one.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Drops any listener left from an earlier call so only the logging listener below stays
        // attached.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("当前currentItem:" + viewPager.getCurrentItem() + "当前position:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is set before the tab strip is linked to the pager, and page 0 (Income) is
        // then selected.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAmountOfRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onIndexSelected(int index) {
    }

    @Override
    public void onIndexRemoved(int index) {
    }

    @Override
    public void showUserAccountInfo(UserAccountInfo data) {
        // Values are shown as the getters return them, with no formatting beyond the "Rs " prefix.
        tvIncomeNumber.setText("Rs " + data.getEarned());
        tvWithdrawNmuber.setText("Rs " + data.getWithdraw());
    }
}
