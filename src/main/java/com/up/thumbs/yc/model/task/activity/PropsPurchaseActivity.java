/*
 * Lists purchasable items, tracks which one is selected, and pays for it through one of two
 * payment SDKs. The presenter fills the adapter through showPropsPurchaseList, and tapping a row
 * moves the single selection and updates the price on the submit button. Submit asks the presenter
 * to purchase the selected id, and the presenter's showPayInfo reply starts CashFree or Razorpay
 * checkout depending on payMethod. Success arrives in onActivityResult for CashFree or in
 * onPaymentSuccess for Razorpay. Both paths report a reward, store the item's level on the saved
 * user and open PurchaseSuccessActivity from selectedItem, so selectedItem must still hold the
 * paid item.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gocashfree.cashfreesdk.a_2;
import com.jess.arms.integration.EventBusManager;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.app.utils.WindAdCallbacks;
import com.up.thumbs.yc.entity.CashFreeParamsVO;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;
import com.up.thumbs.yc.model.di.component2.DaggerPropsPurchaseComponent;
import com.up.thumbs.yc.model.task.adapter.PropsPurchaseAdapter;
import com.up.thumbs.yc.model.task.presenter.PropsPurchasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PropsPurchaseActivity extends AppBaseActivity<PropsPurchasePresenter> implements PropsPurchaseViewContract, PaymentResultListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created in initData; while it is null, presenter results are ignored.
     */
    private PropsPurchaseAdapter propsAdapter;
    /**
     * Holds the item the next payment is for. It is set from the loaded list or a row tap and is
     * read again when payment succeeds.
     */
    private PropsPurchaseItemBean selectedItem;
    /**
     * Created on the first CashFree payment and reused after that.
     */
    private a_2 cashFreeSdk;

    /**
     * Builds the Razorpay checkout options from the server's PayBean: key, order id, amount as a
     * string, and prefilled contact details. Any exception while building the JSON or opening
     * checkout is only printed to the log, so the user sees no message.
     */
    private void startRazorPay(PayBean bean) {
        try {
            final Checkout checkout = new Checkout();
            checkout.setKeyID(bean.getKey());

            JSONObject options = new JSONObject();
            options.put("name", bean.getName());
            options.put("currency", bean.getCurrency());
            options.put("amount", bean.getAmount() + "");
            options.put("order_id", bean.getOrder_id());

            JSONObject preFill = new JSONObject();
            preFill.put("email", bean.getPrefillEmail());
            preFill.put("contact", bean.getPrefillContact());
            preFill.put("name", bean.getPrefillName());
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCashFreeSdk() {
        // The guard makes setup run once per activity instance, and startCashFree relies on the
        // object being non-null.
        if (cashFreeSdk == null) {
            cashFreeSdk = a_2.a();
            cashFreeSdk.a(0);
        }
    }

    private void finishPurchase() {
        // A payment success with no selected item does nothing, and the screen stays open.
        if (selectedItem == null) {
            return;
        }
        // The order matters: the level is saved before PurchaseSuccessActivity opens, and finish()
        // comes last so this screen is gone when the user leaves the success screen.
        WindAdCallbacks.onAdReward(this);
        updateUserLevel();
        PurchaseSuccessActivity.launch(this, selectedItem.getRose(), selectedItem.getLevel());
        finish();
    }

    private void updateUserLevel() {
        int level = selectedItem.getLevel();
        // A level of 0 means the item sets no level, so neither the event nor the stored user
        // changes. Otherwise the TAG_USER_CHANGE_NAME event is posted and the session user's level
        // is overwritten with the item's level.
        if (level != 0) {
            EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
            UserVO user = UserSession.getInstance().getUser(this);
            user.setLevel(level);//更新用户Level
            UserSession.getInstance().saveUser(this, user);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the CashFree result from the returned extras whatever the request code is. A
        // txStatus of "SUCCESS" runs the same steps as finishPurchase, and any other status shows
        // txMsg.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (TextUtils.equals(bundle.getString("txStatus"), "SUCCESS")) {
                    if (selectedItem == null) {
                        return;
                    }
                    WindAdCallbacks.onAdReward(this);
                    updateUserLevel();
                    PurchaseSuccessActivity.launch(this, selectedItem.getRose(), selectedItem.getLevel());
                    finish();
                } else {
                    showToast(bundle.getString("txMsg"));
                }
            }
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Code 0 produces no toast; any other code shows the code and the response text.
        if (i != 0) {
            showToast(" pay fail , with code = " + i + "  response = " + s);
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        finishPurchase();
    }

    private void startCashFree(PayBean data) {

        Map<String, String> map = new HashMap<>();
        CashFreeParamsVO.ParamsBean params = data.getParams();

        // The CashFree order fields come from the nested params, with the amount turned into a
        // string. The token and stage are passed separately.
        map.put("appId", params.getAppId());
        map.put("orderId", params.getOrderId());
        map.put("orderAmount", String.valueOf(params.getOrderAmount()));
        map.put("customerPhone", params.getCustomerPhone());
        map.put("customerEmail", params.getCustomerEmail());
        map.put("notifyUrl", params.getNotifyUrl());
        map.put("orderCurrency", params.getOrderCurrency());

        cashFreeSdk.a(this, map, data.getCftoken(), data.getStage(), "#ff0606", "#FFFFFF", true);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClicked() {
        if (selectedItem == null) {
            showToast("please select ");
            return;
        }

        UserVO user = UserSession.getInstance().getUser(this);
        if (user == null) {
            return;
        }
        // A confirmation appears only when the item carries a level and the user already has that
        // level or higher. For example, a level-3 user buying a level-2 item is asked first, while
        // a level-0 item is bought directly.
        if (selectedItem.getLevel() > 0 && user.getLevel() >= selectedItem.getLevel()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("You are already " + UserSession.getInstance().getLevelName(this, user) + " VIP, are you sure to buy this package?")
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.purchaseProduct(selectedItem.getId());
                        }
                    }).create();
            dialog.show();
            DialogStyler.styleDialog(dialog);
        } else {
            mPresenter.purchaseProduct(selectedItem.getId());
        }
    }

    @Override
    public void showPropsPurchaseList(List<PropsPurchaseItemBean> list) {
        // Results that arrive before initData has created the adapter are dropped.
        if (propsAdapter == null) {
            return;
        }

        // If several items arrive flagged as selected, the last one wins. If none is flagged, the
        // earlier selection and button text stay as they were.
        for (PropsPurchaseItemBean propsPurchaseItemBean : list) {
            if (propsPurchaseItemBean.isSelect()) {
                selectedItem = propsPurchaseItemBean;
                btnSubmit.setText("Pay Now (Rs " + selectedItem.getPrice() + ")");
            }
        }
        propsAdapter.setList(list);
    }

    @Override
    public void showPayInfo(PayBean data) {
        if (propsAdapter == null) {
            return;
        }


        // Any payMethod other than these two is ignored without a message.
        if (TextUtils.equals(data.getPayMethod(), "CashFree")) {
            // The SDK object must exist before startCashFree, which calls it directly.
            initCashFreeSdk();
            startCashFree(data);
        } else if (TextUtils.equals(data.getPayMethod(), "RazorPay")) {
            startRazorPay(data);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Props Purchase");
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        propsAdapter = new PropsPurchaseAdapter();
        recyclerview.setAdapter(propsAdapter);
        // Only the btnGo child inside a row reacts, opening RoseLevelUpActivity; it does not
        // change the selection.
        propsAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.btnGo) {
                    RoseLevelUpActivity.launch(PropsPurchaseActivity.this);
                }
            }
        });
        propsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                PropsPurchaseItemBean propsInfo = (PropsPurchaseItemBean) data.get(position);
                // Rows of item type 1 cannot be selected.
                if (propsInfo.getItemType() == 1) {
                    return;
                }
                selectedItem = propsInfo;
                btnSubmit.setText("Pay Now (Rs " + selectedItem.getPrice() + ")");
                // Rewrites every row's flag so exactly one row is selected, then redraws the whole
                // list.
                for (int i = 0; i < data.size(); i++) {
                    PropsPurchaseItemBean bean = (PropsPurchaseItemBean) data.get(i);
                    bean.setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The reply arrives in showPropsPurchaseList, which drops it if the adapter is null, so
        // the adapter must be created before this call.
        mPresenter.loadPurchaseItems();//加载商品
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PropsPurchaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPropsPurchaseComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_props_purchase;
    }
}
