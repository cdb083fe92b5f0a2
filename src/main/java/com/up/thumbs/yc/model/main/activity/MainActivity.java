/*
 * Hosts three tab fragments in a pager, driven by a row of bottom tab buttons. initData builds the
 * fragments and an empty adapter and asks the presenter for app settings. Each onStart asks for
 * user info, and showUserInfo fills the adapter only the first time, selecting tab 0. Taps, page
 * swipes and a tabIndex extra delivered to onNewIntent all go through selectTab, which keeps the
 * highlighted button in step with the shown page.
 */
package com.up.thumbs.yc.model.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.valnelio.code.base.adapter.ViewPagerAdapter;
import com.valnelio.code.base.view.ControlScrollViewPager;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.MainView;
import com.up.thumbs.yc.model.entry.di.component.DaggerMainComponent;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.presenter.MainPresenter;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;
import com.up.thumbs.yc.view.MainBottomTabRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppBaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.button_earn_money)
    MainBottomTabRadioButton buttonEarnMoney;
    @BindView(R.id.button_chat)
    MainBottomTabRadioButton buttonChat;
    @BindView(R.id.button_me)
    MainBottomTabRadioButton buttonMe;
    @BindView(R.id.conViewPager)
    ControlScrollViewPager conViewPager;
    /**
     * Fixed order: earn money, chat, me. The indexes match tabButtons and the positions used in
     * onViewClicked.
     */
    private List<BaseFragment> fragments;
    private ViewPagerAdapter pagerAdapter;

    private List<MainBottomTabRadioButton> tabButtons;

    /**
     * -1 means the pager is not yet populated. showUserInfo fills it only in that state.
     */
    private int currentTab = -1;
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The tabIndex extra is read only in onNewIntent. A fresh launch lands on tab 0 once
     * showUserInfo fills the pager.
     */
    public static void startWithTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>(3);
        fragments.add(EarnMoneyFragment.newInstance());
        fragments.add(ChatFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        tabButtons = Arrays.asList(buttonEarnMoney,buttonChat,buttonMe);

        // The adapter starts with no fragments. showUserInfo supplies them.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), null);
        // A limit of 3 pages on each side means that, with three pages, every fragment stays
        // loaded once created.
        conViewPager.setOffscreenPageLimit(3);
        conViewPager.setAdapter(pagerAdapter);
        conViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem when the page changes, so the highlight
                // follows whatever page is shown.
                currentTab = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPresenter.getAppSetting();
    }

    private void selectTab(int position) {
        // Exactly one button is selected and given the accent label colour; the rest turn grey. A
        // position outside 0 to 2 leaves all three grey.
        for (int i = 0; i < tabButtons.size();i++){
            if (position == i){
                tabButtons.get(i).setSelected(true);
                tabButtons.get(i).getLabel().setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            }else {
                tabButtons.get(i).setSelected(false);
                tabButtons.get(i).getLabel().setTextColor(ContextCompat.getColor(this, R.color.color_8e8e8e));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.create().appComponent(appComponent)
                .mainView(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.button_earn_money, R.id.button_chat, R.id.button_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When the page changes, setCurrentItem also triggers onPageSelected, which repeats
            // the same selectTab and currentTab update.
            case R.id.button_earn_money:
                selectTab(0);
                conViewPager.setCurrentItem(0);
                currentTab = 0;
                break;
            case R.id.button_chat:
                selectTab(1);
                conViewPager.setCurrentItem(1);
                currentTab = 1;
                break;
            case R.id.button_me:
                selectTab(2);
                conViewPager.setCurrentItem(2);
                currentTab = 2;
                break;
        }
    }

    @Override
    public void showUserInfo(UserVO user) {
        // The field is null after unbind, so a late user-info result is ignored.
        if (conViewPager == null){
            return;
        }
        // A count of 0 means the pager is still empty, so the fragments are attached only on the
        // first call. Later reloads from onStart leave the pages and the selected tab unchanged.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.setFragments(fragments);
            pagerAdapter.notifyDataSetChanged();
            conViewPager.setCurrentItem(0);
            selectTab(0);
            currentTab = 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens.
        mPresenter.loadUserInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mPresenter.handleBackPress(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 means no extra, so a plain start that reaches an existing instance changes nothing.
        int tabIndex = intent.getIntExtra("tabIndex", -1);
        if (tabIndex != -1 && conViewPager != null) {
            conViewPager.setCurrentItem(tabIndex);
            selectTab(tabIndex);
        }
    }
}
