/*
 * Hosts two tabs of post lists in a ViewPager under a sliding tab strip. initViews fills titles
 * with keys 0 "LATEST" and 1 "HOT", creates one PostMessageListFragment per title on the child
 * fragment manager, and gives the tab strip the label array once the pager has its adapter. Dagger
 * injects the presenter. The add button opens the publish screen and the home-page image opens the
 * chat room. initViews and the publish-post event handler share titles, fragments and adapter.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.up.thumbs.listener.IndexCallback;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.yc.model.contract.BaseView;
import com.up.thumbs.yc.model.di.ChatFragmentComponentImpl;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.chat.adapter.ViewTitlePagerAdapter;
import com.up.thumbs.yc.model.chat.presenter.ChatPresenter;
import com.up.thumbs.yc.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatFragment extends AppBaseLazyFragment<ChatPresenter> implements BaseView, IndexCallback {
    /**
     * 标题
     */
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    /**
     * 滑页
     */
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    //页面集合
    private List<Fragment> fragments;
    /**
     * Null until initViews runs; receivePublishpost checks this to ignore events that arrive
     * earlier.
     */
    private ViewTitlePagerAdapter adapter;

    //tab标题
    protected SparseArray<String> titles = new SparseArray<>();

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        return fragment;
    }

    public ChatFragment() {
        fragments = new ArrayList<>(2);
    }

    // 注入 Dagger 组件
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChatFragmentComponentImpl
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

    @OnClick({R.id.btn_Add, R.id.image_HomePage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Add:
                PublishedChatActivity.start(getContext());
                break;
            case R.id.image_HomePage:
                ChatRoomActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The parameter is Object, so any payload posted on this tag reaches the handler.
     */
    @Subscriber(tag = "TAG_PUBLISH_POST")
    public void receivePublishpost(Object postMessageItemBean) {
        if (null == adapter) {
            return;
        }
        adapter.removeTitle(0);
    }

    @Override
    protected void initViews() {
        // Both collections are cleared first so that rebuilding the view does not append a second
        // set of pages.
        titles.clear();
        fragments.clear();

        titles.append(0, "LATEST");
        titles.append(1, "HOT");
        // Example: with two titles the loop creates the LATEST fragment at index 0 and the HOT
        // fragment at index 1, the same order as the labels passed to the tab strip.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(PostMessageListFragment.newInstance(titles.get(i)));
        }
        // The adapter gets an empty title array; the visible tab labels come from the array handed
        // to the tab strip below.
        adapter = new ViewTitlePagerAdapter(getChildFragmentManager(), fragments, new SparseArray<>());
        // A limit equal to the tab count, 2, keeps both list pages alive, so swiping does not tear
        // down and reload either list.
        mViewPager.setOffscreenPageLimit(titles.size());
        // Dropping earlier listeners keeps repeated initViews calls from stacking duplicates.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 选中当前页面
                mViewPager.getCurrentItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(adapter);
        // The labels must match the fragments list in order and count, one per page.
        mTabLayout.setViewPager(mViewPager,new String[]{titles.get(0),titles.get(1)});
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }
}
