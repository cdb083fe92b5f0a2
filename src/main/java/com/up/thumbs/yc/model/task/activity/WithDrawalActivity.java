/*
 * Runs the withdrawal screen, where the user enters an amount, picks a payout account and submits
 * a request. The presenter's results come back through showWithdrawPageInfo (balance, minimum, fee
 * percentage, tooltip) and showWithdrawAccounts (the default account); an account chosen later
 * arrives as an event-bus event. A text watcher on the amount field keeps at most two decimals,
 * prices the service fee, GST and disbursement, and sets the hasAmount, aboveMinimum and
 * exceedsMaximum flags. The submit click reads only those flags and selectedAccount, then confirms
 * in a dialog before calling the presenter's withdraw.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.SimpleTextWatcher;
import com.valnelio.code.base.d.ClickFilter;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.AccountTypeUtils;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.app.utils.MoneyUtils;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;
import com.up.thumbs.yc.model.di.component2.DaggerWithDrawalComponent;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenter;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class WithDrawalActivity extends AppBaseActivity<WithDrawalPresenter> implements WithdrawViewContract {
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvSelectAccount)
    TextView tvSelectAccount;

    @BindView(R.id.tvTip)
    TextView tvTip;


    /**
     * Null means no account is chosen, and submit refuses. It is set from the list's default
     * account or from the selection event.
     */
    private MyWithdrawAccountBean selectedAccount;

    @BindView(R.id.groupAccount)
    Group groupAccount;
    @BindView(R.id.etMoney)
    EditText etMoney;

    /**
     * Written only by the amount watcher and read by the submit click. They keep their last values
     * while the text ends in a dot.
     */
    private boolean hasAmount;
    private boolean aboveMinimum;
    /**
     * Stays 0 until page info arrives, so any typed amount counts as above the minimum until then.
     */
    private double minimumAmount;


    /**
     * Stays false until page info with a balance has arrived.
     */
    private boolean exceedsMaximum;
    @BindView(R.id.tvPriceTip)
    TextView tvPriceTip;



    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvGST)
    TextView tvGST;
    @BindView(R.id.tvDisbursement)
    TextView tvDisbursement;

    @BindView(R.id.tvAccountType)
    TextView tvAccountType;
    @BindView(R.id.tvAccount)
    TextView tvAccount;

    /**
     * Null until showWithdrawPageInfo runs, so every reader checks it first.
     */
    private WithdrawalPageInfo pageInfo;

    /**
     * Zeroes the three fee labels and restores the grey balance line. The balance line stays
     * unchanged while pageInfo is null.
     */
    private void resetFees() {
        tvServiceFee.setText("Rs 0.0");
        tvGST.setText("Rs 0.0");
        tvDisbursement.setText("Rs 0.0");

        updateLimitTip(false);
    }

    /**
     * onTextChanged normalises the text, and afterTextChanged prices it and sets the flags. Each
     * setText inside the watcher re-enters it with the new text.
     */
    private void addAmountWatcher() {
        etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }

                String rawInput = s.toString().trim();

                // Text that starts with a dot, such as ".", becomes "0." with the cursor after the
                // dot.
                if (rawInput.startsWith(".")) {
                    etMoney.setText("0.");
                    etMoney.setSelection(2);
                    return;
                }
                // Cuts the fraction to two digits, e.g. "12.345" becomes "12.34". Three characters
                // or fewer cannot hold more than two decimals without a leading dot, which the
                // earlier branch handles. "12." splits into one part, so it is skipped.
                if (rawInput.length() > 3) {
                    if (rawInput.contains(".")) {
                        String[] split = rawInput.split("\\.");
                        if (split.length == 2 && split[1] != null && split[1].length() > 2) {
                            String inputWith2DecimalDigits = split[0] + "." + split[1].substring(0, 2);
                            etMoney.setText(inputWith2DecimalDigits);
                            etMoney.setSelection(inputWith2DecimalDigits.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                hasAmount = s.length() > 0;
                if (hasAmount) {

                    // "12." is left unpriced until another digit is typed.
                    if (s.toString().endsWith(".")) {
                        return;
                    }
                    double withdrawAmount = Double.parseDouble(s.toString().trim());

                    aboveMinimum = withdrawAmount >= minimumAmount;

                    // aboveMinimum is already updated here, but the maximum and the fees wait.
                    // showWithdrawPageInfo re-sets the text later so that this runs again.
                    if (pageInfo == null || pageInfo.getBalance() == null) {
                        return;
                    }
                    exceedsMaximum = withdrawAmount > pageInfo.getBalance().doubleValue();

                    updateLimitTip(exceedsMaximum);

                    // The fee is a percentage of the amount, and GST is 18% of the fee. Example:
                    // 2% on 500 gives a fee of 10, GST of 1.8 and a disbursement of 488.2.
                    double serviceFeePercentage = pageInfo.getServiceFee();
                    double serviceFee = serviceFeePercentage * withdrawAmount / 100.0;
                    double gst = 0.18 * serviceFee;
                    double disbursement = withdrawAmount - serviceFee - gst;

                    tvServiceFee.setText("Rs " + MoneyUtils.round2(serviceFee));
                    tvGST.setText("Rs " + MoneyUtils.round2(gst));
                    tvDisbursement.setText("Rs " + MoneyUtils.round2(disbursement));
                } else {

                    resetFees();
                }
            }


        });
    }

    /**
     * 领取现金成功
     */
    @Override
    public void onWithdrawSuccess() {
        // Posts a bare object under this tag for its subscribers, then opens the success screen.
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        WithDrawSuccessActivity.launch(this);
    }

    /**
     * An account posted under this tag with an empty account number clears the selection;
     * otherwise it becomes the selected account and is shown.
     */
    @Subscriber(tag = "TAG_SELECT_ACCOUNT_WITHDRAW")
    public void onEventBusEvent(MyWithdrawAccountBean event) {
        if (tvSelectAccount == null) {
            // 界面已销毁
            return;
        }

        if (TextUtils.isEmpty(event.getAccountNo())) {
            // No account selected

            selectedAccount = null;
        } else {
            selectedAccount = event;
        }

        if (selectedAccount == null) {
            tvSelectAccount.setVisibility(View.VISIBLE);
            groupAccount.setVisibility(View.GONE);
        } else {
            tvSelectAccount.setVisibility(View.GONE);
            groupAccount.setVisibility(View.VISIBLE);

            tvAccount.setText(event.getAccountNo());
            tvAccountType.setText(AccountTypeUtils.getTypeName(event.getType()));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_drawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Withdrawal");

        addAmountWatcher();

        mPresenter.loadWithdrawalPage();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, with this activity as its view. initData calls mPresenter.
        DaggerWithDrawalComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Selects the first account flagged as default. With no default, or an empty list, any earlier
     * selection stays and the views are left as they were.
     */
    @Override
    public void showWithdrawAccounts(List<MyWithdrawAccountBean> accounts) {
        // A null bound view means the bindings were cleared, so a late result is dropped.
        if (tvDisbursement == null) {
            return;
        }


        if (!ListUtils.isEmpty(accounts)) {
            for (MyWithdrawAccountBean item : accounts) {
                if (item.getIsDefault() == 1) {
                    selectedAccount = item;
                    break;
                }
            }
        }

        if (selectedAccount != null) {
            tvSelectAccount.setVisibility(View.GONE);
            groupAccount.setVisibility(View.VISIBLE);

            tvAccount.setText(selectedAccount.getAccountNo());
            tvAccountType.setText(AccountTypeUtils.getTypeName(selectedAccount.getType()));
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawalActivity.class);
        context.startActivity(starter);
    }


    /**
     * Shows a red over-limit warning, or else the grey available-balance line. It does nothing
     * before page info exists.
     */
    private void updateLimitTip(boolean exceeded) {
        if (pageInfo == null) {
            return;
        }
        if (exceeded) {
            // Amount exceeds maximum withdrawable amount

            tvPriceTip.setText("Amount exceeds maximum withdrawable amount");
            tvPriceTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff0606));
        } else {
           tvPriceTip.setText("Available balance " + pageInfo.getBalance() + " INR");
            tvPriceTip.setTextColor(ContextCompat.getColor(this, R.color.color_8e8e8e));
        }
    }

    @Override
    public void showWithdrawPageInfo(WithdrawalPageInfo data) {
        if (tvTip == null) {
            /*界面已销毁*/
            return;
        }

        // Stored first, because updateLimitTip and the watcher triggered below both read it.
        pageInfo = data;

        if (TextUtils.isEmpty(data.getTooltips())) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(data.getTooltips());
        }
        // Replaces the default minimum of 0 used before this call.
        minimumAmount = data.getMinimumWithdrawAmount().doubleValue();
        etMoney.setHint("Rs " + MoneyUtils.round2(data.getMinimumWithdrawAmount()) + " Minimum");

        resetFees();
        // An amount typed before the page info arrived is checked and priced again.
        etMoney.setText(etMoney.getText().toString());
        // Puts the cursor back at the end after the text is re-set.
        etMoney.setSelection(etMoney.getText().length());
    }

    /**
     * Submit checks run in a fixed order (account, amount entered, over balance, under minimum),
     * and the first failure shows its toast. Only then is the fast-click filter consulted.
     */
    @OnClick({R.id.btnSubmit, R.id.tvSelectAccount, R.id.viewAccountBg, R.id.tvMoneyAll, R.id.tvRecord, R.id.tvRule,
            R.id.tvAccountType, R.id.tvAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:

                if (selectedAccount == null) {
                    // Select Withdraw Account Please
                    showToast("Select Withdraw Account Please");
                    return;
                }
                if (!hasAmount) {
                    showToast("Please enter the cash withdrawal amount");
                    return;
                }
                if (exceedsMaximum) {
                    // Amount exceeds maximum withdrawable amount
                    showToast("Amount exceeds maximum withdrawable amount");
                    return;
                }
                if (!aboveMinimum) {
                    // Withdrawal amount below the minimum limit
                    showToast("Withdrawal amount below the minimum limit");
                    return;
                } else {
                    // A true result from ClickFilter.isFastClick drops this tap before a second
                    // dialog can open.
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    // The raw text is sent to withdraw, while the dialog shows it rounded to two
                    // decimals. The disbursement shown is whatever the watcher last wrote.
                    String money = etMoney.getText().toString();

                    double moneyDou = Double.parseDouble(money);

                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle("Information Confirm")
                            .setMessage("Withdrawal Amount: Rs "
                                    + MoneyUtils.round2(moneyDou)
                                    + "\nDisbursement : " + tvDisbursement.getText().toString())
                            .setPositiveButton("confirm", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads selectedAccount when confirm is pressed, not when the
                                    // dialog was built.
                                    mPresenter.withdraw(selectedAccount.getId(), money);
                                }
                            })
                            .setNegativeButton("cancel", null)
                            .create();
                    dialog.show();
                    // Styling is applied after show.
                    DialogStyler.styleDialog(dialog);
                }

                break;
            case R.id.tvSelectAccount:
            case R.id.viewAccountBg:
            case R.id.tvAccountType:
            case R.id.tvAccount:
                // Any of the four account views opens the account list.
                MyAccountListActivity.start(this);
                break;
            case R.id.tvMoneyAll:
                if (pageInfo == null) return;
                // Setting the text runs the watcher, so the full balance is priced and
                // exceedsMaximum becomes false.
                etMoney.setText(pageInfo.getBalance() + "");
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.tvRecord:
                AmountOfRecordsActivity.start(this);
                break;

            case R.id.tvRule:
                if (pageInfo == null) return;
                // Only the service-fee percentage comes from the page info; the rest of the rules
                // text is fixed.
                String message = "1. Bronze level needs to invite 2 friends to withdraw\n" +
                        "2. The minimum withdrawal amount is Rs 100\n" +
                        "3. Withdrawal submission review time is 3~5 working days\n" +
                        "4. If there are withdrawals in progress, a new withdrawal cannot be initiated\n" +
                        "5.Withdrawal charge " + pageInfo.getServiceFee() + "% service fee and 18% GST of this\n" +
                        "6.If the withdrawal fails, no fee will be charged";


                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("Rules")
                        .setMessage(message)
                        .setPositiveButton("ok", null)
                        .create();
                dialog.show();
                DialogStyler.styleDialog(dialog);

                break;
        }
    }
}
