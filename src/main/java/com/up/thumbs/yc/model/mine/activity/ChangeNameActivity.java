/*
 * Lets the user edit their nickname. initData pre-fills the field from the intent and ties the
 * clear icon's visibility to the text length. Tapping Done sends a non-empty name to the
 * presenter. The presenter's success callback announces the change over the event bus and closes
 * the screen.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.SimpleTextWatcher;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.di.component.DaggerChangeNameComponent;
import com.up.thumbs.yc.model.mine.presenter.ChangeNamePresenter;

/**
 * Describe:更改昵称
 */
public class ChangeNameActivity extends AppBaseActivity<ChangeNamePresenter> implements SuccessView {

    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.editView)
    EditText editView;
    @BindView(R.id.ivClose)
    ImageView ivClose;


    /**
     * nickName travels as the "name" extra and pre-fills the field. If it is null or empty, the
     * field starts blank.
     */
    public static void start(Context context, String nickName) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("name", nickName);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Setting");

        // The clear icon is visible only while the field holds text: typing "a" shows it, deleting
        // back to "" hides it.
        editView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ivClose.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Read after the watcher is attached, so pre-filling a name also makes the clear icon
        // visible.
        String oldName = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(oldName)) {
            editView.setText(oldName);
            // Puts the cursor after the last character, e.g. at index 3 for "abc".
            editView.setSelection(oldName.length());
        }

    }

    @Override
    public void onSuccess() {
        showToast("success");
        // After a successful rename, two posts go to the EventBusManager: an empty Object under
        // "TAG_USER_CHANGE_NAME", and a PostOperationEvent with rename set under
        // "EVENT_TAG_EVENT_CHAT".
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        PostOperationEvent event = new PostOperationEvent();
        event.setRename(true);
        EventBusManager.getInstance().post(event, "EVENT_TAG_EVENT_CHAT");//通知IM

        // finish is reached only from this success callback, never directly from the Done click.
        finish();
    }


    @OnClick({R.id.tvDone, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDone:
                String rename = editView.getText().toString();
                // Only an empty string is rejected; a name made of spaces passes TextUtils.isEmpty
                // and goes to the presenter unchanged.
                if (TextUtils.isEmpty(rename)) {
                    showToast("name can not be empty");
                    return;
                }
                // The outcome comes back through onSuccess from SuccessView, not as a return
                // value.
                mPresenter.changeName(rename);
                break;
            case R.id.ivClose:
                // Clearing the text fires the watcher, which hides the clear icon again.
                editView.setText("");
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
