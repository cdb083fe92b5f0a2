/*
 * Lets the user pick one of two account types, then forwards the choice and any account passed in
 * to InputAccountInfoActivity and closes itself. The account travels as an Intent extra that
 * start() writes and initData() reads back under the same key.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.di.component2.AddAccountComponentImpl;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;
import com.up.thumbs.yc.model.task.presenter.AddAccountPresenter;

/**
 * 选择提现账户类型: 1 UPI, 2 bank card
 */
public class AddAccountActivity extends AppBaseActivity<AddAccountPresenter> implements BaseViewContract, View.OnClickListener {

    // the latest saved account; its common fields prefill the new one
    private MyWithdrawAccountBean account;

    /**
     * A null account is allowed here; initData then reads null and forwards it unchanged.
     */
    public static void start(Context context, MyWithdrawAccountBean account) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // bindView(this) hands this activity to the component as its view, and inject(this) fills
        // this activity's injected fields.
        AddAccountComponentImpl.builder().bindView(this).setAppComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Add Account");
        account = (MyWithdrawAccountBean) getIntent().getSerializableExtra("account");
        findViewById(R.id.tvUpi).setOnClickListener(this);
        findViewById(R.id.tvBankCard).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two option views get this listener, so any id other than tvUpi means the bank
        // card option and maps to 2.
        InputAccountInfoActivity.start(this, view.getId() == R.id.tvUpi ? 1 : 2, account, 1);
        // Finishing here removes this chooser from the back stack, so leaving the next screen does
        // not return to it.
        finish();
    }
}
