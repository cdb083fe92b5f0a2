/*
 * Shows a bottom-anchored, full-width dialog that lists BottomFriendItemBean rows in a
 * RecyclerView and reports the tapped row to an OnItemClickListener. The constructor inflates the
 * layout, binds the list view through ButterKnife, stretches the window and wires up the adapter.
 * Callers then use setListener and setItems. Every tap closes the dialog.
 */
package com.up.thumbs.yc.model.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.entity.BottomFriendItemBean;
import com.up.thumbs.yc.model.mine.adapter.BottomPopAdapter;

import java.util.List;

public class BottomPopDialog extends Dialog {

    @BindView(R.id.recyclerViewDialogPush)
    RecyclerView recyclerViewDialogPush;
    private BottomPopAdapter adapter;
    private OnItemClickListener listener;

    public BottomPopDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        initView(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_bottom_pop, null);
        // The content view has to be set before ButterKnife.bind, because binding looks the
        // RecyclerView up inside the dialog's content.
        setContentView(view);
        ButterKnife.bind(this);

        Window window = getWindow();
        // Without a window the method stops here, so the adapter and its click handling are not
        // set up either.
        if (null == window) {
            return;
        }
        //重要属性设置,用来调整dialog大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Clearing the decor padding together with the MATCH_PARENT width lets the dialog reach
        // both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);


        adapter = new BottomPopAdapter();
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BottomFriendItemBean bottomFriendItemBean = (BottomFriendItemBean) adapter.getData().get(position);

                // A row of item type 1 only closes the dialog, and the listener is not told about
                // it.
                if (bottomFriendItemBean.getItemType() == 1) {
                    dismiss();
                    return;
                }

                if (listener != null) {
                    listener.onItemClick(bottomFriendItemBean, position);
                }
                dismiss();
            }
        });
        recyclerViewDialogPush.setAdapter(adapter);
        recyclerViewDialogPush.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public void setItems(List<BottomFriendItemBean> list) {

        // Skips the update when the list view was never bound.
        if (recyclerViewDialogPush == null) {
            return;
        }
        adapter.setList(list);
    }


    public interface OnItemClickListener {
        void onItemClick(BottomFriendItemBean bean, int position);
    }
}
