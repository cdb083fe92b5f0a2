/*
 * Screen where the user writes a chat post and submits it through the presenter. Submit reads the
 * editor text, refuses empty input with a toast, and otherwise hands the text to publishPost. The
 * presenter answers through showPublishResult, which shows a message, broadcasts a
 * PostOperationEvent marked as published, and closes the screen. The close image leaves without
 * submitting. setupActivityComponent builds the dependency component with this screen as its view
 * and injects into it.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenter;
import com.up.thumbs.yc.model.contract.PublishPostView;
import com.up.thumbs.yc.model.di.PublishedChatComponentImpl;
import com.up.thumbs.yc.view.LinesEditView;

public class PublishedChatActivity extends AppBaseActivity<PublishedChatPresenter> implements PublishPostView {


    @BindView(R.id.editView)
    LinesEditView editView;

    /**
     * Launches the screen from the given context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PublishedChatActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.activity_published_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    private void submitContent() {
        String content = editView.getContentText();
        // TextUtils.isEmpty treats null and "" alike, so both stop here without reaching the
        // presenter, while text of only spaces passes through.
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.string_please_say_something));
            return;
        }
        mPresenter.publishPost(content);
    }

    /**
     * 返回结果
     */
    @Override
    public void showPublishResult(String message) {
        // A null or empty message from the presenter falls back to a fixed success text.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        } else {
            showToast("Submitted successfully");
        }
        PostOperationEvent event = new PostOperationEvent();
        event.setPublished(true);
        // Listeners on this tag learn that a post was published, and the event goes out before
        // close() finishes the screen.
        EventBusManager.getInstance().post(event, "EVENT_TAG_EVENT_CHAT");
        close();
    }

    @OnClick({R.id.btnSubmit, R.id.image_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitContent();
                break;
            case R.id.image_close:
                close();
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as its view, then
        // injects into this activity.
        PublishedChatComponentImpl.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
