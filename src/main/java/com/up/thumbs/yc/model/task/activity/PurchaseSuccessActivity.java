/*
 * Shows the result screen after an exchange. launch puts a rose count and a product level into the
 * intent. initData reads them back, always shows the rose count, and either hides the level views
 * or fills them in. The level views get a name and an icon chosen from that level. The submit
 * button goes to the main screen and the banner opens the invite rules page.
 * setupActivityComponent injects the presenter through the Dagger component, and the generated
 * binding class supplies the views and click routing.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.model.di.component2.DaggerPurchaseSuccessComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.presenter.PurchaseSuccessPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

/**
 * 兑换成功界面
 */
public class PurchaseSuccessActivity extends AppBaseActivity<PurchaseSuccessPresenter> implements DataViewContract {
    /**
     * The extras are read back in initData under the same "rose" and "level" keys. Pass level 0 to
     * show only the rose count.
     */
    public static void launch(Context context, int roseNum, int productLevel) {
        Intent intent = new Intent(context, PurchaseSuccessActivity.class);
        intent.putExtra("rose", roseNum);
        intent.putExtra("level", productLevel);
        context.startActivity(intent);
    }

    @BindView(R.id.ivRose)
    ImageView ivRose;
    @BindView(R.id.tvRoseNum)
    TextView tvRoseNum;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.tvLevelTip)
    TextView tvLevelTip;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.tvGift)
    TextView tvGift;
    @BindView(R.id.group1)
    Group group1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Result");

        // A missing extra defaults to 0. Starting the activity without a "level" extra therefore
        // takes the hidden branch below.
        int rose = getIntent().getIntExtra("rose", 0);
        int level = getIntent().getIntExtra("level", 0);

        tvRoseNum.setText("Rose X" + rose);
        // group1 is a ConstraintLayout Group, so one visibility call shows or hides all of its
        // referenced views together. For example, level 4 shows "Advanced  VIP Identity" with the
        // platinum circle icon.
        if (level == 0) {
            group1.setVisibility(View.GONE);
        } else {
            group1.setVisibility(View.VISIBLE);
            tvLevelTip.setText(getLevelName(level)+"  VIP Identity");
            // Unlike tvLevelTip, this text does not come from the level extra. It comes from
            // UserSession.getLevelName with a null user argument.
            tvGift.setText(UserSession.getInstance().getLevelName(this, null) + " level for task");
            int imageLevelId = getLevelIcon(level);
            ivLevel.setImageResource(imageLevelId);
            // The level image and the gift image always get the same drawable.
            ivGift.setImageResource(imageLevelId);
        }
    }

    /**
     * Only levels 3, 4 and 5 have their own icons. Any other value, including 1 and 2, falls to
     * ic_level_sliver_circle.
     */
    private int getLevelIcon(int level) {
        switch (level) {
            case 5:
                return R.drawable.ic_level_diamond_circle;
            case 4:
                return R.drawable.ic_level_platinum_circle;
            case 3:
                return R.drawable.ic_level_gold_circle;
            default:
                return R.drawable.ic_level_sliver_circle;
        }
    }

    /**
     * Only levels 2, 3 and 4 have their own names. Any other value, including 5 and 1, gives
     * "Top". For example, getLevelName(5) returns "Top" and getLevelName(2) returns "Basic".
     */
    private String getLevelName(int level) {
        switch (level) {
            case 2:
                return "Basic";
            case 3:
                return "General";
            case 4:
                return "Advanced";
            default:
                return "Top";
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The binding class looks up ivRose, group1 and the other fields in this layout, and each
        // of them is required.
        return R.layout.activity_purchase_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * One handler serves both ids and dispatches on the clicked view's id. Each view gets its own
     * debounced listener from the binding, and both pass the clicked view in.
     */
    @OnClick({R.id.btnSubmit, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // This calls MainActivity.start without a tab, whereas the withdraw result screen
                // uses startWithTab(this, 0).
                MainActivity.start(this);
                break;
            case R.id.ivBanner:
                WebActivity.openUrl(this, UrlConstants.inviteRulesUrl);
                break;
        }
    }
}
