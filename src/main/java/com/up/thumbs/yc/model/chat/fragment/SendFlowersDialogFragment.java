/*
 * Shows a non-cancelable dialog, 75% of the screen wide, with a post's rose count and how many
 * roses can still be given. Both counts and the post id come from the "flower_number",
 * "meeting_describe" and "postId" arguments. On submit, a giftable count of zero or less shows a
 * toast and closes the dialog. Otherwise sendFlowers posts a PostOperationEvent carrying one rose
 * and the post id on the "EVENT_TAG_EVENT_CHAT" tag, which PostMessageListFragment reloads on, and
 * then closes. Bus registration and ButterKnife binding in onCreateView are undone in
 * onDestroyView.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.d.ClickFilter;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.DefaultApplication;
import com.up.thumbs.yc.app.utils.ScreenUtils;
import com.up.thumbs.yc.entity.PostOperationEvent;

public class SendFlowersDialogFragment extends DialogFragment {

    @BindView(R.id.tv_flowerNumber)
    TextView tvFlowerNumber;
    @BindView(R.id.content)
    TextView tvContent;
    Unbinder unbinder;

    private String postId;
    /**
     * Stays 0 when no arguments arrive, so submit then only shows the toast.
     */
    private int giftableCount;

    /**
     * One event object is reused; each send sets the rose count of 1 and the post id again.
     */
    PostOperationEvent postOperationEvent = new PostOperationEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.flower_dialog_fragment);
        }

        // Neither the back key nor a tap outside closes the dialog; only the two buttons do.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_send_flower_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers the hosting context with the bus; onDestroyView unregisters the same context.
        EventBusManager.getInstance().register(getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null!=unbinder) {
            unbinder.unbind();
        }
        EventBusManager.getInstance().unregister(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            //设置成屏幕宽度的75%
            params.width = (int) (ScreenUtils.getScreenWidth(DefaultApplication.getAppContext()) * 0.75f);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (null!=arguments) {
            // A missing key yields 0, which is shown as "x0".
            int flower = arguments.getInt("flower_number");
            String strFlower = new StringBuffer().append("x").append(flower).toString();
            tvFlowerNumber.setText(strFlower);

            giftableCount = arguments.getInt("meeting_describe");
            String strGiftable = new StringBuffer().append("Giftable x").append(giftableCount).toString();
            tvContent.setText(strGiftable);

            postId = arguments.getString("postId");
        }
    }

    @OnClick({R.id.submit, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // A zero or negative count closes the dialog without posting anything.
                if (giftableCount <= 0) {
                    ToastUtil.showShortToast("No giftable roses");
                    dismiss();
                } else {
                    sendFlowers(postId);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void sendFlowers(String postId) {
        // A fast repeat click returns early and leaves the dialog open.
        if (ClickFilter.isFastClick()) {
            return;
        }
        postOperationEvent.setFlowerNumber(1);
        postOperationEvent.setId(postId);
        // The tag matches the subscriber in PostMessageListFragment.
        EventBusManager.getInstance().post(postOperationEvent,"EVENT_TAG_EVENT_CHAT");
        dismiss();
    }
}
