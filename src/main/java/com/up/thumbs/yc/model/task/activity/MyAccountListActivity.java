/*
 * Shows up to three saved withdrawal accounts in fixed on-screen slots and lets the user pick,
 * edit, delete or add one. The presenter loads the list on every onStart and after each deletion,
 * then calls showWithdrawAccountList. That method stores the list in withdrawAccounts and shows or
 * hides the three slot groups and the empty text. The click handlers read withdrawAccounts by slot
 * index. Picking a slot posts that account on the TAG_SELECT_ACCOUNT_WITHDRAW tag and closes the
 * screen. Delete asks for confirmation and passes the id to the presenter, whose onAccountDeleted
 * callback reloads the list.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.AccountTypeUtils;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;
import com.up.thumbs.yc.model.di.component2.DaggerMyAccountListComponent;
import com.up.thumbs.yc.model.task.presenter.MyAccountListPresenter;

import java.util.List;

public class MyAccountListActivity extends AppBaseActivity<MyAccountListPresenter> implements WithdrawAccountViewContract {


    @BindView(R.id.viewBg1)
    View viewBg1;
    @BindView(R.id.tvAccount1)
    TextView tvAccount1;
    @BindView(R.id.btnEdit1)
    Button btnEdit1;
    @BindView(R.id.btnDelete1)
    Button btnDelete1;
    @BindView(R.id.viewBg2)
    View viewBg2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvAccount2)
    TextView tvAccount2;
    @BindView(R.id.btnEdit2)
    Button btnEdit2;
    @BindView(R.id.btnDelete2)
    Button btnDelete2;
    @BindView(R.id.viewBg3)
    View viewBg3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvAccount3)
    TextView tvAccount3;
    @BindView(R.id.btnEdit3)
    Button btnEdit3;
    @BindView(R.id.btnDelete3)
    Button btnDelete3;
    @BindView(R.id.viewBg4)
    View viewBg4;
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.group2)
    Group group2;
    @BindView(R.id.group3)
    Group group3;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Holds the last list from the presenter and stays null until the first load. Slot n on screen
     * shows index n-1, and every click handler indexes into this list, so it must match what
     * showWithdrawAccountList last drew.
     */
    private List<MyWithdrawAccountBean> withdrawAccounts;

    @Override
    public void onBackPressed() {
        // With no accounts, an empty MyWithdrawAccountBean is posted on the selection tag before
        // leaving, so listeners on that tag still get an event, one that carries no account data.
        if (ListUtils.isEmpty(withdrawAccounts)) {
            EventBusManager.getInstance().post(new MyWithdrawAccountBean(), "TAG_SELECT_ACCOUNT_WITHDRAW");
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloads on every start, not only on creation, so coming back from the edit or add
        // screens shows the current accounts.
        mPresenter.loadAccountList();
    }

    @OnClick({R.id.viewBg1, R.id.btnEdit1, R.id.btnDelete1,
            R.id.viewBg2, R.id.btnEdit2, R.id.btnDelete2,
            R.id.viewBg3, R.id.btnEdit3, R.id.btnDelete3,
            R.id.tvAdd})
    public void onViewClicked(View view) {
        // Each slot has three targets: the background picks the account, Edit opens
        // InputAccountInfoActivity with that account, and Delete confirms and then deletes it. The
        // size checks keep Edit and Delete from indexing past the end of the list.
        switch (view.getId()) {
            case R.id.viewBg1:
                EventBusManager.getInstance().post(withdrawAccounts.get(0), "TAG_SELECT_ACCOUNT_WITHDRAW");
                finish();
                break;
            case R.id.btnEdit1: {
                if (withdrawAccounts.size() < 1) return;
                MyWithdrawAccountBean account = withdrawAccounts.get(0);
                InputAccountInfoActivity.start(this, account.getType(), account, 2);
                break;
            }
            case R.id.btnDelete1: {
                if (withdrawAccounts.size() < 1) return;

                // The Confirm listener reads withdrawAccounts when it is tapped, not when the
                // dialog is built, so it deletes whatever is at index 0 at that moment. Cancel
                // only dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("Confirm to delete?")
                        .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which) {
                                mPresenter.deleteAccount(withdrawAccounts.get(0).getId());
                            }
                        }).setNegativeButton("Cancel", null)
                        .create();
                dialog.show();
                DialogStyler.styleDialog(dialog);

                break;
            }
            case R.id.viewBg2:
                EventBusManager.getInstance().post(withdrawAccounts.get(1), "TAG_SELECT_ACCOUNT_WITHDRAW");
                finish();
                break;
            case R.id.btnEdit2: {
                if (withdrawAccounts.size() < 2) return;
                MyWithdrawAccountBean account = withdrawAccounts.get(1);
                InputAccountInfoActivity.start(this, account.getType(), account, 2);
                break;
            }
            case R.id.btnDelete2:
                if (withdrawAccounts.size() < 2) return;

                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("Confirm to delete?")
                        .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which) {
                                mPresenter.deleteAccount(withdrawAccounts.get(1).getId());
                            }
                        }).setNegativeButton("Cancel", null)
                        .create();
                dialog.show();
                DialogStyler.styleDialog(dialog);

                break;
            case R.id.viewBg3:
                EventBusManager.getInstance().post(withdrawAccounts.get(2), "TAG_SELECT_ACCOUNT_WITHDRAW");
                finish();
                break;
            case R.id.btnEdit3: {
                if (withdrawAccounts.size() < 3) return;
                MyWithdrawAccountBean account = withdrawAccounts.get(2);
                InputAccountInfoActivity.start(this, account.getType(), account, 2);
                break;
            }
            case R.id.btnDelete3:
                if (withdrawAccounts.size() < 3) return;

                AlertDialog dialog2 = new AlertDialog.Builder(this)
                        .setMessage("Confirm to delete?")
                        .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which) {
                                mPresenter.deleteAccount(withdrawAccounts.get(2).getId());
                            }
                        }).setNegativeButton("Cancel", null)
                        .create();
                dialog2.show();
                DialogStyler.styleDialog(dialog2);
                break;
            case R.id.tvAdd:
                // Three slots hold at most three accounts, so adding is refused at size 3. A null
                // list counts as room to add.
                if (withdrawAccounts != null && withdrawAccounts.size() >= 3) {
                    showToast("No more than 3");
                    return;
                }
                // The add screen gets the last account, or null when none exist. For example, with
                // two accounts it gets withdrawAccounts.get(1).
                MyWithdrawAccountBean account = null;
                if (!ListUtils.isEmpty(withdrawAccounts)) {
                    account = withdrawAccounts.get(withdrawAccounts.size()-1);
                }

                AddAccountActivity.start(this, account);
                break;
        }
    }

    @Override
    public void onAccountDeleted() {
        // After the presenter reports a deletion, the list is fetched again, and that fetch
        // redraws the slots through showWithdrawAccountList.
        showToast("Delete Success");
        mPresenter.loadAccountList();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as its view and injects the presenter
        // that mPresenter refers to.
        DaggerMyAccountListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Withdraw Account");
    }

    @Override
    public void showWithdrawAccountList(List<MyWithdrawAccountBean> accountBeans) {
        this.withdrawAccounts = accountBeans;
        // A null or empty list shows only the empty text and hides all three slot groups.
        if (ListUtils.isEmpty(accountBeans)) {
            tvEmpty.setVisibility(View.VISIBLE);
            group1.setVisibility(View.GONE);
            group2.setVisibility(View.GONE);
            group3.setVisibility(View.GONE);
            return;
        }

        // Past the empty check this is always true, so slot 1 is always shown here, while slots 2
        // and 3 depend on size. For example, two accounts show groups 1 and 2 and hide group 3, so
        // a slot drawn for an earlier, longer list disappears.
        if (accountBeans.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            MyWithdrawAccountBean account = accountBeans.get(0);
            group1.setVisibility(View.VISIBLE);
            tv1.setText(AccountTypeUtils.getTypeName(account.getType()));
            tvAccount1.setText(account.getAccountNo());
        }

        if (accountBeans.size() > 1) {
            MyWithdrawAccountBean account = accountBeans.get(1);
            group2.setVisibility(View.VISIBLE);
            tv2.setText(AccountTypeUtils.getTypeName(account.getType()));
            tvAccount2.setText(account.getAccountNo());
        } else {
            group2.setVisibility(View.GONE);
        }

        if (accountBeans.size() > 2) {
            MyWithdrawAccountBean account = accountBeans.get(2);
            group3.setVisibility(View.VISIBLE);
            tv3.setText(AccountTypeUtils.getTypeName(account.getType()));
            tvAccount3.setText(account.getAccountNo());
        } else {
            group3.setVisibility(View.GONE);
        }
    }

    /**
     * Launches this screen with no extras; everything it shows comes from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAccountListActivity.class);
        context.startActivity(intent);
    }
}
