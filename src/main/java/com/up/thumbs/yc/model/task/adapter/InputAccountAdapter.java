/*
 * Drives an account-entry form in which every type-0 row holds an editable field and type-1 rows
 * are static tips. Each edit is written back into its item, and the whole list is then rechecked.
 * A listener registered through setListener is told whether every type-0 field now has text.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnelio.code.base.SimpleTextWatcher;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.model.task.activity.ConfirmStateListener;

import java.util.List;

/**
 * 输入账号页面
 */
public class InputAccountAdapter extends BaseMultiItemQuickAdapter<InputAccountItemBean, BaseViewHolder> {

    public InputAccountAdapter() {
        addItemType(0, R.layout.item_input_account_info);
        addItemType(1, R.layout.item_input_account_tip);

        addChildClickViewIds(R.id.ivQuestion);
    }


    /**
     * Receives the confirm-enabled result, and stays null until setListener is called.
     */
    private ConfirmStateListener listener;

    //所有输入项都有内容时才可确认
    private void updateConfirmState(List<InputAccountItemBean> data) {
        // With no listener set, nothing is checked at all.
        if (listener == null)
            return;
        // An empty or missing list reports false, so the form cannot be confirmed with no fields.
        if (ListUtils.isEmpty(data)) {
            listener.onConfirmStateChanged(false);
            return;
        }
        boolean canConfirm = true;
        for (InputAccountItemBean item : data) {
            // Tip rows do not count, so a list that holds only tips passes the loop and reports
            // true.
            if (item.getItemType() != 0) {
                continue;
            }
            if (TextUtils.isEmpty(item.getText()) && canConfirm) {
                canConfirm = false;
            }
        }
        listener.onConfirmStateChanged(canConfirm);
    }

    /**
     * 设置确认状态监听器
     */
    public void setListener(ConfirmStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InputAccountItemBean item) {
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tvTitle, item.getTitle());
            final EditText editText = helper.getView(R.id.et);
            editText.setHint(item.getHint());
            helper.setVisible(R.id.ivQuestion, item.isNeedQuestion());
            // Each field type gets its own keyboard and length limit: type 7 allows 30 text
            // characters, type 5 allows 30 digits, type 6 allows 11 text characters, and any other
            // type allows 110.
            if (item.getType() == 7) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else if (item.getType() == 5) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else if (item.getType() == 6) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(110)});
            }
            // A recycled holder drops the watcher of the item it showed before, so that item's
            // text is not overwritten.
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            // The watcher stores the trimmed text into the item and then rechecks the whole list.
            // For example, "  abc " is stored as "abc", while a field holding only spaces is
            // stored as empty and blocks confirmation.
            TextWatcher watcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    item.setText(editText.getText().toString().trim());
                    updateConfirmState(getData());
                }
            };
            // The watcher is attached before setText, so the setText below fires it during
            // binding. This writes the item's own text back, already trimmed, and reports the
            // current confirm state.
            editText.addTextChangedListener(watcher);
            // The tag keeps this watcher so that the next bind of this holder can remove it.
            editText.setTag(watcher);
            editText.setText(item.getText());
        }
    }
}
