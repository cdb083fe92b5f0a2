/*
 * Shows one post with its comments in a single scrolling list and lets the user like it, send it a
 * rose, comment on it, or open an author's homepage. initData reads the post id, takes a snapshot
 * of the session's account info, builds the adapters and starts loading. refreshData reloads the
 * post and its comments, and load-more fetches further comments. The presenter replies through
 * showPostDetails, showComments, onThumbUp, onRose and onCommentSent. A thumbs-up or rose result
 * for this post, and every comment reply, posts the one shared PostOperationEvent on
 * EVENT_TAG_EVENT_CHAT, so other screens such as ChatRoomActivity can reload.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.EventBusManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnelio.code.base.d.ClickFilter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.KeyboardScrollListener;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract.PostDetailsView;
import com.up.thumbs.yc.model.di.PostDetailsComponentImpl;
import com.up.thumbs.yc.model.chat.adapter.DetailsPostMessageListAdapter;
import com.up.thumbs.yc.model.chat.adapter.PostDetailsAdapter;
import com.up.thumbs.yc.model.chat.fragment.SendFlowersDialogFragment;
import com.up.thumbs.yc.model.chat.presenter.PostDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Shows one post above its comments. A ConcatAdapter stacks the post adapter and the comment
 * adapter into one list.
 */
public class PostDetailsActivity extends AppBaseActivity<PostDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.etComment)
    EditText etComment;

    private PostDetailsAdapter detailsAdapter;
    private DetailsPostMessageListAdapter messageAdapter;
    /**
     * Comments shown. showComments replaces this list, and the comment click handler reads it by
     * position.
     */
    private List<PostDetailsForMessageBean> messages = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private ConcatAdapter concatAdapter;

    private UserAccountInfo userInfo;
    private String postId;

    /**
     * The post currently shown, set by showPostDetails. onRose, onThumbUp and the author-avatar
     * click all read it, so they depend on the post having loaded.
     */
    private PostDetailsBean postDetails;
    /**
     * A single event object is created in initData and reused for every post. Its setters are
     * never reset, so a rose or thumbs-up set earlier is still set when a later comment event is
     * posted.
     */
    private PostOperationEvent operationEvent;

    /**
     * The root layout and its keyboard listener are kept so onDestroy can remove the listener that
     * initData adds.
     */
    private ConstraintLayout rootLayout;
    private KeyboardScrollListener layoutListener;

    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    private void initTouchListener() {
        // Any touch on the list hides the keyboard. Returning false lets the list still scroll and
        // handle the touch.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyBoard = (InputMethodManager) getSystemService(
                        getApplicationContext().INPUT_METHOD_SERVICE);
                keyBoard.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                return false;
            }
        });
    }

    private void initAdapters() {
        detailsAdapter = new PostDetailsAdapter();
        messageAdapter = new DetailsPostMessageListAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(false);
        ArmsUtils.configRecyclerView(recyclerview, layoutManager);
        // The post adapter comes first, so the post row sits above all comments.
        concatAdapter = new ConcatAdapter(detailsAdapter, messageAdapter);
        recyclerview.setAdapter(concatAdapter);
        // refreshData uses both adapters, so it runs only after they exist.
        refreshData();
        detailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                    case R.id.tv_LikeNumber:
                        mPresenter.thumbUpPost(postId);
                        break;
                    case R.id.ivHeader:
                        PersonalHomePageActivity.start(PostDetailsActivity.this, postDetails.getPublishUserId());
                        break;
                    case R.id.viewline1:
                    case R.id.ivFlower:
                    case R.id.tvFlowerNumber:
                        // Fast repeated taps are dropped, so a quick double tap opens only one
                        // dialog.
                        if (ClickFilter.isFastClick())
                            return;
                        // The first argument is always 1. The second is the giftable roses from
                        // the session snapshot, which onRose lowers locally.
                        showSendFlowersDialog(1, userInfo.getGiftableRoses(), postId);
                        break;
                }
            }
        });
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PostDetailsForMessageBean item = messages.get(position);
                switch (view.getId()) {
                    case R.id.ivHeader:
                        PersonalHomePageActivity.start(PostDetailsActivity.this, item.getUserId());
                        break;
                }
            }
        });
    }

    /**
     * Each refresh sets the touch listener again, clears focus from the input, and reloads
     * comments with true as the second argument. Load-more passes false instead.
     */
    private void refreshData() {
        initTouchListener();
        etComment.clearFocus();
        // Removing the shown post first leaves a single post row, since showPostDetails appends
        // with addData.
        detailsAdapter.remove(postDetails);
        mPresenter.loadPostDetail(postId);
        mPresenter.loadPostMessages(postId, true, !ListUtils.isEmpty(messageAdapter.getData()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeOnGlobalLayoutListener exists from API 16 on, and older releases only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    @Subscriber(tag = "EVENT_TAG_EVENT_CHAT")
    public void onEventBusEvent(PostOperationEvent event) {
        // Only events with a positive flower count whose id equals the shown post trigger
        // rosePost.
        if (event.getFlowerNumber() > 0 && postId.equals(event.getId())) {
            mPresenter.rosePost(event.getId());
        }
    }

    @OnClick(R.id.btnSend)
    public void onSend() {
        // Empty input shows a toast and sends nothing. Whitespace-only text is not empty to
        // TextUtils.isEmpty, so it is sent.
        if (ClickFilter.isFastClick()) return;
        String content = etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            this.showToast(PostDetailsActivity.this.getString(R.string.string_content_cannot_empty));
            return;
        }
        this.mPresenter.commentOnPost(this.postId, content);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.constrantLayout);
        // The root layout is passed as both view arguments, and onDestroy removes the listener.
        layoutListener = new KeyboardScrollListener(this, rootLayout, rootLayout);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setTitleText("Details");
        setToolbarColor(R.color.white);
        this.postId = getIntent().getStringExtra("postId");
        // userInfo is a snapshot taken once here. Later changes are only those made locally in
        // onRose.
        userInfo = UserSession.getInstance().getUserAccountInfo(this);
        // initAdapters starts the first load, so postId and userInfo must be set before it runs.
        initAdapters();
        operationEvent = new PostOperationEvent();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadPostMessages(postId, false, !ListUtils.isEmpty(messageAdapter.getData()));
            }
        });
    }

    @Override
    public void onRose(String postId, String message) {
        // This needs postDetails to be loaded. For a matching post each count moves by one: 4
        // roses become 5, and the snapshot's giftable roses drop from 3 to 2 while its received
        // roses rise by 1. Then the shared event, carrying flower number 1, is posted, and a plain
        // object is posted on TAG_USER_CHANGE_NAME.
        PostDetailsBean itemBean = this.postDetails;
        String itemId = itemBean.getId();
        if (postId.equals(itemId)) {
            itemBean.setRoses(itemBean.getRoses() + 1);
            detailsAdapter.notifyDataSetChanged();
            userInfo.setGiftableRoses(userInfo.getGiftableRoses() - 1);
            userInfo.setReceivedRoses(userInfo.getReceivedRoses() + 1);
            operationEvent.setFlowerNumber(1);
            EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
            EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        }
        if (!TextUtils.isEmpty(message)) {
            this.showToast(message);
        }
    }

    @Override
    public void onCommentSent(String message) {
        if (!TextUtils.isEmpty(message)) {
            this.showToast(message);
        } else {
            // When the presenter gives no message, a fixed success text is shown instead.
            this.showToast("Evaluation of successful submission");
        }
        // Whatever the result, the page reloads, the input is cleared, and a message number
        // of 1 is set on the shared event.
        this.refreshData();
        this.etComment.setText("");
        operationEvent.setMessageNumber(1);
        EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PostDetailsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan rather than resize when the keyboard opens. It is set
        // along with returning the layout id.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_chat_details;
    }

    /**
     * 显示赠送鲜花的弹窗
     */
    private void showSendFlowersDialog(int flowerNumber, int giftableRoses, String postId) {
        // Arguments go under the keys flower_number, meeting_describe (the giftable roses) and
        // postId. Any exception while showing the dialog is printed and otherwise ignored.
        try {
            SendFlowersDialogFragment dialog = new SendFlowersDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flower_number", flowerNumber);
            bundle.putInt("meeting_describe", giftableRoses);
            bundle.putString("postId", postId);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "SendFlowersDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onThumbUp(String postId, String message) {
        // Only a result for the shown post is applied: thumbs-up is set, likes go up by 1, and
        // thumbUp is set on the shared event. A non-empty message is toasted either way.
        if (postId.equals(this.postId)) {
            PostDetailsBean itemBean = this.postDetails;
            itemBean.setThumbUp(true);
            itemBean.setLikes(itemBean.getLikes() + 1);
            detailsAdapter.notifyDataSetChanged();
            operationEvent.setThumbUp(true);
            EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
        }
        if (!TextUtils.isEmpty(message)) {
            this.showToast(message);
        }
    }

    @Override
    public void showComments(List<PostDetailsForMessageBean> items, int commentCount) {
        // messages is replaced first, so position lookups in the comment click handler match the
        // new rows. Only the first comment stores the total count, and an empty or null list
        // leaves it unset.
        this.messages = items;
        if (!ListUtils.isEmpty(items)) {
            items.get(0).setTotal(commentCount);
        }
        messageAdapter.setList(items);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void showPostDetails(PostDetailsBean bean) {
        this.postDetails = bean;
        // This appends rather than replaces, relying on refreshData to remove the previous post
        // first.
        detailsAdapter.addData(bean);
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.autoLoadMoreAnimationOnly();
    }

    @Override
    public void setRefreshing(boolean pullToRefresh) {
        // Only load-more is toggled here, since this screen has no reminder views.
        if (this.smartRefreshLayout != null) this.smartRefreshLayout.setEnableLoadMore(pullToRefresh);
    }
}
