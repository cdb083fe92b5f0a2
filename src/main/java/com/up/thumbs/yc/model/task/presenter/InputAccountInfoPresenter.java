/*
 * Builds the editable form rows for a withdraw account and turns the filled rows back into a
 * create or update request. In an edit flow buildAccountItems must run before submitAccount,
 * because it stores the passed account in accountBean and the update call reads that account's id.
 * Each row carries a numeric type, and submitAccount maps each type back to a request field, so
 * the two methods must agree on those numbers. The row list reaches the view through
 * showInputAccountList, and success is reported through onAccountSubmitted.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InputAccountInfoPresenter extends BasePresenter<AddAccountModelContract, AddAccountViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * Overwritten on every buildAccountItems call, even with null; submitAccount reads only its
     * id, and only when editing.
     */
    private MyWithdrawAccountBean accountBean;

    @Inject
    public InputAccountInfoPresenter(AddAccountModelContract model, AddAccountViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // item types: 1 name, 2 phone, 3 email, 4 address, 5 bank card no., 6 IFSC code, 7 UPI
    public void buildAccountItems(int accountType, MyWithdrawAccountBean accountBean, boolean isEdit) {
        // Rows are appended in display order: the four common rows, then, for types 1 and 2 only,
        // the type-specific rows and a notice row.
        List<InputAccountItemBean> list = new ArrayList<>();

        // An account passed in prefills the four common fields, whatever isEdit is.
        boolean hasAccount = accountBean != null;
        InputAccountItemBean itemBean;

        this.accountBean = accountBean;

        itemBean =
                new InputAccountItemBean("Name", 1, "please enter", false,
                        hasAccount ? accountBean.getName() : null);
        list.add(itemBean);

        itemBean =
                new InputAccountItemBean("Phone", 2, "please enter", false,
                        hasAccount ? accountBean.getMobile() : null);
        list.add(itemBean);

        itemBean =
                new InputAccountItemBean("Email", 3, "please enter", false,
                        hasAccount ? accountBean.getEmail() : null);
        list.add(itemBean);

        itemBean =
                new InputAccountItemBean("Address", 4, "please enter", false,
                        hasAccount ? accountBean.getAddress() : null);
        list.add(itemBean);

        // Type 1 adds a UPI field and type 2 adds bank card number and IFSC code. Any other type
        // gets only the four common fields and no notice item. The account-specific fields are
        // prefilled only when both hasAccount and isEdit hold.
        switch (accountType) {
            // Example: type 1 with an account and isEdit false gives six rows. The four common
            // rows are prefilled, the UPI row is empty, and the notice row comes last.
            case 1:
                itemBean =
                        new InputAccountItemBean("UPI", 7, "please enter", false,
                                hasAccount && isEdit ? accountBean.getUpi() : null);
                list.add(itemBean);
                itemBean = new InputAccountItemBean("Please make sure that you have entered the correct information, " +
                        "The money will be disbursed to this bank account.");
                list.add(itemBean);
                break;
            // Example: type 2 with an account and isEdit true gives seven rows. They are the four
            // common rows, Bank Card No. and IFSC Code prefilled from the account, then the notice
            // row.
            case 2:
                itemBean =
                        new InputAccountItemBean("Bank Card No.",
                                5,
                                "please enter",
                                false,
                                hasAccount && isEdit ? accountBean
                                        .getBankCardNo() : null);
                list.add(itemBean);

                // This row is the only one that passes true as the fourth constructor argument;
                // every other input row passes false.
                itemBean =
                        new InputAccountItemBean("IFSC Code", 6, "please " +
                                "enter",
                                true,
                                hasAccount && isEdit
                                        ? accountBean.getIfscCode()
                                        : null);
                list.add(itemBean);

                itemBean = new InputAccountItemBean("Please make sure that you have entered the correct information, " +
                        "The money will be disbursed to this bank account.");
                list.add(itemBean);
                break;
        }

        // A fresh list is built on every call, so no row from an earlier build is reused.
        mRootView.showInputAccountList(list);
    }

    public void submitAccount(int accountType, List<InputAccountItemBean> items, boolean isEdit) {
        // Common fields start as empty strings and type-specific ones as null. The request
        // therefore carries null for any account field the rows lack, such as bank card number and
        // IFSC code for type 1.
        String userName = "", phone = "", email = "", address = "", bankCardNo = null, ifscCode = null, upi = null;

        // Rows are matched by type, not by position. If two rows share a type, the later one wins,
        // and rows whose type is outside 1 to 7 are ignored.
        for (InputAccountItemBean bean : items) {
            switch (bean.getType()) {
                case 1:
                    userName = bean.getText();
                    break;
                case 2:
                    phone = bean.getText();
                    break;
                case 3:
                    email = bean.getText();
                    break;
                case 4:
                    address = bean.getText();
                    break;
                case 5:
                    bankCardNo = bean.getText();
                    break;
                case 6:
                    ifscCode = bean.getText();
                    break;
                case 7:
                    upi = bean.getText();
                    break;
            }
        }

        // Exactly one branch below assigns it, so it is set before subscribe.
        Observable<BaseResponse<Object>> observable = null;
        // updateAccount takes userName before accountType, unlike submitAccount. Both take
        // UPI before ifscCode. The id is 0 when buildAccountItems was given no account.
        if (isEdit) {
            // isEdit comes from this call's caller and is not checked against the flag given to
            // buildAccountItems.
            observable = mModel.updateAccount(userName, accountType,
                    phone,
                    email,
                    address,
                    bankCardNo,
                    upi,
                    ifscCode, accountBean != null ? accountBean.getId() : 0);
        } else {
            observable = mModel.submitAccount(accountType,
                    userName,
                    phone,
                    email,
                    address,
                    bankCardNo,
                    upi,
                    ifscCode);
        }

        // The indicator is shown on subscribe and hidden in doFinally after success or failure;
        // errors reach only the RxErrorHandler.
        observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // The response content is not inspected; any emitted response counts as success.
                mRootView.onAccountSubmitted();
            }
        });

    }
}
