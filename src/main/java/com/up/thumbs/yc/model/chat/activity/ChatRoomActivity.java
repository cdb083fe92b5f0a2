/*
 * Lists post rows loaded by the presenter in a pull-to-refresh list and routes row taps to the
 * post details page, the poster's homepage, or a thumbs-up request. initData wires the list and
 * the refresh listeners and starts the first load. The presenter answers through showMyPosts,
 * setRefreshing, showLoading, hideLoading and onThumbUp. The items field and the adapter's rows
 * must stay in step, because clicks and thumbs-up replies look rows up in items by position.
 * Events on the EVENT_TAG_EVENT_CHAT tag carrying roses, a thumbs-up or messages, such as those
 * PostDetailsActivity posts, trigger a reload.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.LDividerDecoration;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract.MyPostView;
import com.up.thumbs.yc.model.chat.adapter.ChatRoomAdapter;
import com.up.thumbs.yc.model.chat.presenter.ChatRoomPresenter;
import com.up.thumbs.yc.model.di.ChatRoomComponentImpl;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatRoomActivity extends AppBaseActivity<ChatRoomPresenter> implements MyPostView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initRecyclerView, so it is null until initData has run.
     */
    ChatRoomAdapter adapter;
    @BindView(R.id.v_bottom)
    View viewBottom;
    @BindView(R.id.iv_reminder)
    ImageView imageViewReminder;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;

    /**
     * Rows currently shown. showMyPosts hands this list to the adapter, and the click handler and
     * onThumbUp read it by position, so it must always match the adapter's rows.
     */
    List<MyPostMessageItemBean> items = new ArrayList<>();

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        adapter = new ChatRoomAdapter();

        // Turns off nested-scroll dispatch from the list to its parents.
        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));

        recyclerview.addItemDecoration(new LDividerDecoration(30, Color.parseColor("#F5F5F5")));
        recyclerview.setAdapter(adapter);
        // The first load starts here, once the new adapter is attached, so hasRows is false for
        // it.
        loadData();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyPostMessageItemBean item = items.get(position);
                // Post areas open the details page, author areas open that author's homepage, and
                // the like area asks the presenter for a thumbs-up.
                switch (view.getId()) {
                    case R.id.llRose:
                    case R.id.llMessage:
                    case R.id.tvDate:
                    case R.id.tvContent:
                        PostDetailsActivity.start(ChatRoomActivity.this, item.getId());
                        break;
                    case R.id.tvName:
                    case R.id.ivLevel:
                    case R.id.ivHeader:
                        PersonalHomePageActivity.start(ChatRoomActivity.this, item.getPublishUserId());
                        break;
                    case R.id.llLike:
                        // The row position goes along with the id so the reply can be matched back
                        // to this row in onThumbUp.
                        mPresenter.thumbUpPost(position, item.getId());
                        break;
                }
            }
        });
    }

    private void loadData() {
        // Tells the presenter whether rows are already on screen. The first argument is true here
        // and false for load-more.
        boolean hasRows = !ListUtils.isEmpty(adapter.getData());
        mPresenter.loadMyPostMessages(true, hasRows);
    }

    /**
     * A non-empty result replaces items outright. An empty or null result hides the bottom
     * reminder views and replaces the rows with a single placeholder bean whose item type is 1.
     */
    @Override
    public void showMyPosts(List<MyPostMessageItemBean> items) {
        if (!ListUtils.isEmpty(items)) {
            this.items = items;
        } else {
            viewBottom.setVisibility(View.GONE);
            imageViewReminder.setVisibility(View.GONE);
            tvReminder.setVisibility(View.GONE);
            this.items.clear();
            MyPostMessageItemBean itemBean = new MyPostMessageItemBean();
            itemBean.setItemType(1);
            this.items.add(itemBean);
        }
        adapter.setList(this.items);
        adapter.notifyDataSetChanged();
    }

    /**
     * An event on this tag with a positive rose count, a positive message count or a thumbs-up set
     * reloads through loadData. An event with none of these is ignored.
     */
    @Subscriber(tag = "EVENT_TAG_EVENT_CHAT")
    public void onEventBusEvent(PostOperationEvent event) {

        if (event.getFlowerNumber() > 0 || event.isThumbUp() || event.getMessageNumber() > 0) {
            this.loadData();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("My Chat");
        initRecyclerView();
        // Pull-to-refresh takes the same path as the first load. Load-more calls the presenter
        // directly with false as the first argument.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ChatRoomActivity.this.loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMyPostMessages(false, !ListUtils.isEmpty(adapter.getData()));
            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChatRoomComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has cleared the bound views.
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void onThumbUp(int position, String postId, String message) {
        // The row is only touched when it still exists and its id still matches postId, so a list
        // that was reloaded in the meantime is left alone. Any non-empty message is toasted.
        MyPostMessageItemBean itemBean = position < this.items.size() ? this.items.get(position) : null;
        if (itemBean != null && postId.equals(itemBean.getId())) {
            itemBean.setLikes(itemBean.getLikes() + 1);
            itemBean.setThumbUp(true);
            adapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(message)) {
            this.showToast(message);
        }
    }

    @Override
    public void showLoading() {
        // Plays only the load-more animation, which hideLoading later closes.
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.autoLoadMoreAnimationOnly();
    }

    /**
     * True enables load-more and shows the bottom reminder views. False disables load-more and
     * hides them. showMyPosts also hides them when the result is empty.
     */
    @Override
    public void setRefreshing(boolean pullToRefresh) {
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.setEnableLoadMore(pullToRefresh);
        if (pullToRefresh) {
            viewBottom.setVisibility(View.VISIBLE);
            imageViewReminder.setVisibility(View.VISIBLE);
            tvReminder.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.GONE);
            imageViewReminder.setVisibility(View.GONE);
            tvReminder.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_room;
    }
}
