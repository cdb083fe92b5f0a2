/*
 * Shows one sorted list of posts inside a SmartRefreshLayout. newInstance puts the tab title in
 * the arguments. initData reads it back, preferring saved state, maps "LATEST" to "id,desc" and
 * "HOT" to "likes,desc", and builds the list, which loads at once. It then wires pull-to-refresh
 * and load-more to the presenter's loadMessages. The presenter answers through showPostMessages,
 * onThumbUp and the loading callbacks. Taps on a row open a profile, open the post or like it, and
 * post-operation events on the chat tag trigger a reload.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.yc.app.utils.LDividerDecoration;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract.PostMessageView;
import com.up.thumbs.yc.model.di.PostMessageListComponentImpl;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.chat.activity.PostDetailsActivity;
import com.up.thumbs.yc.model.chat.adapter.PostMessageListAdapter;
import com.up.thumbs.yc.model.chat.presenter.PostMessageListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PostMessageListFragment extends AppBaseFragment<PostMessageListPresenter> implements PostMessageView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Saved in onSaveInstanceState so that a recreated fragment picks the same sort order.
     */
    private String postTitle;
    /**
     * Stays null for any title other than "LATEST" or "HOT".
     */
    private String sortOrder;
    PostMessageListAdapter adapter;

    /**
     * Holds either the list last delivered by the presenter or a single placeholder row.
     */
    List<PostMessageItemBean> items;

    public PostMessageListFragment() {
        this.items = new ArrayList<>();
    }

    private void initRecyclerView() {
        adapter = new PostMessageListAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new LDividerDecoration(30, Color.parseColor("#F5F5F5")));
        recyclerview.setAdapter(adapter);
        // Loads as soon as the adapter exists, so sortOrder must already be set by initData.
        loadPosts();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The position is applied to items, so items must be the same list the adapter shows.
                // showPostMessages keeps the two in step.
                PostMessageItemBean item = items.get(position);
                // The name, avatar and level open the poster's home page. The date, text, message
                // and rose areas open the post details. The like area asks the presenter to thumb
                // up the post.
                switch (view.getId()) {
                    case R.id.tvName:
                    case R.id.ivHeader:
                    case R.id.ivLevel:
                        PersonalHomePageActivity.start(getContext(), item.getPublishUserId());
                        break;
                    case R.id.tvDate:
                    case R.id.tvContent:
                    case R.id.llMessage:
                    case R.id.llRose:
                        PostDetailsActivity.start(getContext(), item.getId());
                        break;
                    case R.id.llLike:
                        // Both position and id are passed, so onThumbUp can confirm the row
                        // still holds this post before changing it.
                        mPresenter.thumbUpPost(position, item.getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void loadPosts() {
        // Non-empty adapter data marks the load as silent. An
        // empty list sends false.
        boolean hasRows = !ListUtils.isEmpty(adapter.getData());
        // The second argument is true here and false in the load-more listener. The first load,
        // pull-to-refresh and event reloads all pass true.
        mPresenter.loadMessages(sortOrder, true, hasRows);
    }

    @Subscriber(tag = "EVENT_TAG_EVENT_CHAT")
    public void onEventBusEvent(PostOperationEvent event) {
        // Any one condition is enough, and an event with zero counts and all flags false is
        // ignored. Example: SendFlowersDialogFragment posts flower number 1 on this tag, which
        // passes the first test and reloads the list.
        if (event.getFlowerNumber()>0 || event.isThumbUp() || event.getMessageNumber()>0
                || event.isRename() || event.isReplaceHead() || event.isPublished()) {
            loadPosts();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the arguments, so initData reads either bundle the same way.
        outState.putString("postTitle", postTitle);
    }

    public static PostMessageListFragment newInstance(String title) {
        PostMessageListFragment fragment = new PostMessageListFragment();
        Bundle args = new Bundle();
        args.putString("postTitle", title);
        fragment.setArguments(args);
        return fragment;
    }

    // 注入 Dagger 组件
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PostMessageListComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showPostMessages(List<PostMessageItemBean> items) {
        if (!ListUtils.isEmpty(items)) {
            // The presenter's list itself becomes items; no copy is made here.
            this.items = items;
        }else {
            // An empty or null result clears the current rows, including a previously adopted
            // presenter list, and leaves one bean of item type 1, so the list shows a single
            // placeholder row.
            this.items.clear();
            PostMessageItemBean bean = new PostMessageItemBean();
            bean.setItemType(1);
            this.items.add(bean);
        }
        adapter.setList(this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onThumbUp(int position, String postId, String message){
        // A position no longer inside items, or a row that now holds another post, skips the
        // update.
        PostMessageItemBean item = position < items.size() ? items.get(position) : null;
        // Example: if a reload has left 3 rows, position 3 gives null and nothing changes. At
        // position 1 holding the same id, likes goes from 4 to 5 and the thumb flag is set. postId
        // must not be null.
        if (item != null && postId.equals(item.getId())) {
            item.setLikes(item.getLikes()+1);
            item.setThumbUp(true);
            adapter.notifyDataSetChanged();
        }
        // The toast is shown whether or not the row was updated.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Saved state wins over the arguments; both carry the title under "postTitle".
        if (null==savedInstanceState){
            savedInstanceState = getArguments();
        }
        if (null!=savedInstanceState){
            postTitle = savedInstanceState.getString("postTitle");
            // The title must be present, since equals is called on it.
            if (postTitle.equals("LATEST")) {
                sortOrder = "id,desc";
            }else if (postTitle.equals("HOT")) {
                sortOrder = "likes,desc";
            }
        }
        initRecyclerView();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPosts();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the same emptiness flag as loadPosts, but passes false instead of true.
                boolean hasRows = !ListUtils.isEmpty(adapter.getData());
                mPresenter.loadMessages(sortOrder, false, hasRows);
            }
        });
    }

    @Override
    public void hideLoading() {
        // unbind sets this field to null, so presenter callbacks that arrive after the view is
        // gone do nothing.
        if (null!=smartRefreshLayout){
            smartRefreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void showLoading() {
        if (null!=smartRefreshLayout){
            // Plays only the footer loading animation; the load-more listener is not fired.
            smartRefreshLayout.autoLoadMoreAnimationOnly();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (null!=smartRefreshLayout){
            // The flag switches load-more on or off; it does not touch the refresh header.
            smartRefreshLayout.setEnableLoadMore(refreshing);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_message_list_layout;
    }
}
