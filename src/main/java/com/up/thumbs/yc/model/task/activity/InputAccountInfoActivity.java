/*
 * Screen for entering a withdraw account's details. It reads type, account and mode from the
 * launching Intent, asks the presenter to build the input rows, and shows them through
 * InputAccountAdapter. The adapter reports through ConfirmStateListener whether the form can be
 * confirmed, and that drives the submit button. A tap hands the adapter's current rows to the
 * presenter, which answers through showInputAccountList with the rows and onAccountSubmitted on
 * success.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.di.component2.DaggerInputAccountInfoComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;
import com.up.thumbs.yc.model.task.adapter.InputAccountAdapter;
import com.up.thumbs.yc.model.task.presenter.InputAccountInfoPresenter;

import java.util.List;

/**
 * 填写提现账户信息. mode 1 = add, 2 = edit
 */
public class InputAccountInfoActivity extends AppBaseActivity<InputAccountInfoPresenter> implements AddAccountViewContract {

    private InputAccountAdapter adapter;
    private Button btnSubmit;
    private int type;
    private int mode;

    /**
     * The three extra keys are the ones initData reads back, so renaming one here needs the same
     * change there.
     */
    public static void start(Context context, int type, MyWithdrawAccountBean account, int mode) {
        Intent intent = new Intent(context, InputAccountInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component with this view and injects mPresenter, which initData and
        // the click handler both use.
        DaggerInputAccountInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_account_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to type 1 and mode 1, so a bare Intent opens in add mode.
        type = getIntent().getIntExtra("type", 1);
        mode = getIntent().getIntExtra("mode", 1);
        setTitleText(mode == 2 ? "Edit Account" : "Add Account");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        adapter = new InputAccountAdapter();
        recyclerview.setAdapter(adapter);
        btnSubmit = findViewById(R.id.btnSubmit);
        // Starts disabled so the form cannot be sent before the adapter has reported any state.
        btnSubmit.setEnabled(false);
        // enabled once every field is filled
        adapter.setListener(new ConfirmStateListener() {
            @Override
            public void onConfirmStateChanged(boolean canConfirm) {
                btnSubmit.setEnabled(canConfirm);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the adapter's current list, the one showInputAccountList last set, with
                // true only when mode is 2.
                mPresenter.submitAccount(type, adapter.getData(), mode == 2);
            }
        });
        // Runs after the adapter and its listener are in place, because the presenter's answer
        // lands in showInputAccountList, which writes to the adapter.
        mPresenter.buildAccountItems(type, (MyWithdrawAccountBean) getIntent().getSerializableExtra("account"), mode == 2);
    }

    @Override
    public void showInputAccountList(List<InputAccountItemBean> list) {
        // Replaces every row with the presenter's list.
        adapter.setList(list);
    }

    @Override
    public void onAccountSubmitted() {
        showToast("Success");
        // Closes the screen right after the toast, so a success cannot be submitted twice from
        // here.
        finish();
    }
}
