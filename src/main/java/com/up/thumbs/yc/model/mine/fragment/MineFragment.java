/*
 * Profile tab screen that shows the signed-in user's name, level badge, avatar, earnings, balance
 * and rose counts, plus a scrolling list of account labels, and routes taps to other screens. Data
 * comes through MinePresenter, which calls back showAccountInfo and showAccountLabels. lazyLoad
 * triggers the first load, and an event-bus message with the "TAG_USER_CHANGE_NAME" tag triggers
 * later reloads. View fields are null once the view is unbound, so the callbacks that can arrive
 * late check them first.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.sunfusheng.marqueeview.MarqueeView;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.AvatarLoader;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.AccountLabelView;
import com.up.thumbs.yc.model.di.component.MineFragmentComponentImpl;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.mine.presenter.MinePresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;
import com.up.thumbs.yc.model.web.WebActivity;
import com.up.thumbs.yc.view.RotatingCircleView;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MineFragment extends AppBaseLazyFragment<MinePresenter> implements AccountLabelView {

    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tvTotalEarn)
    TextView tvTotalEarn;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.btnWithDrawal)
    Button btnWithDrawal;
    @BindView(R.id.tvGiftableNum)
    TextView tvGiftableNum;
    @BindView(R.id.tvReceivedNum)
    TextView tvReceivedNum;
    @BindView(R.id.ivInvite)
    ImageView ivInvite;
    @BindView(R.id.ivLevelUp)
    ImageView ivLevelUp;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivHeader)
    RotatingCircleView ivHeader;
    @BindView(R.id.btnEarnMoney)
    Button btnEarnMoney;
    @BindView(R.id.btnLevel)
    Button btnLevel;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void showAccountLabels(List<String> labels) {
        // Labels can arrive after the view is gone, and then marqueeView is null and nothing is
        // shown.
        if (marqueeView == null) {
            return;
        }
        // An empty or missing label list hides the marquee rather than starting it with nothing to
        // show.
        if (ListUtils.isEmpty(labels)) {
            marqueeView.setVisibility(View.GONE);
        } else {
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.startWithList(labels);
        }
    }


    @Subscriber(tag = "TAG_USER_CHANGE_NAME")
    public void onEventBusEvent(Object object) {
        if (tvName == null) {
            return;
        }
        mPresenter.loadUserInfo(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping resumes only when labels made the marquee visible, and onStop pauses it under
        // the same condition, so the two calls stay paired.
        if (marqueeView != null && marqueeView.getVisibility() == View.VISIBLE) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView != null && marqueeView.getVisibility() == View.VISIBLE) {
            marqueeView.stopFlipping();
        }
    }

    @OnClick({R.id.btnEarnMoney, R.id.ivSetting, R.id.btnLevel, R.id.btnRecord, R.id.btnWithDrawal, R.id.ivInvite, R.id.ivLevelUp, R.id.ivHeader, R.id.ivRoseCircleArrow, R.id.tvRoseCircleArrowTip, R.id.viewBgRoseArrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEarnMoney:
                MainActivity.startWithTab(getContext(), 0);
                break;
            case R.id.ivHeader:
                // Opens the personal home page for the current session's own user id.
                PersonalHomePageActivity.start(getContext(), UserSession.getInstance().getUserId(getContext()));
                break;
            case R.id.ivSetting:
                SettingActivity.start(getContext());
                break;
            case R.id.btnRecord:
                AmountOfRecordsActivity.start(getContext());
                break;
            case R.id.btnLevel:
            case R.id.ivLevelUp:
                LevelUpActivity.start(getContext());
                break;
            case R.id.btnWithDrawal:
                WithDrawalActivity.start(getContext());
                break;

            case R.id.ivInvite:
                WebActivity.openUrl(getContext(), UrlConstants.inviteRulesUrl);
                break;

            case R.id.tvRoseCircleArrowTip:
            case R.id.ivRoseCircleArrow:
            case R.id.viewBgRoseArrow:
                RoseLevelUpActivity.launch(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        mPresenter.loadUserInfo(true);
    }

    @Override
    public void showAccountInfo(UserAccountInfo info) {
        UserVO user = UserSession.getInstance().getUser(getContext());
        tvName.setText(user.getNickName());
        ivLevel.setImageResource(getLevelIcon(user.getLevel()));
        AvatarLoader.loadAvatar(getContext(), user.getAvatar(), ivHeader);
        tvTotalEarn.setText("Rs " + info.getEarned());
        tvBalance.setText("Rs " + info.getBalance());
        tvGiftableNum.setText("X " + info.getGiftableRoses());
        tvReceivedNum.setText("X " + info.getReceivedRoses());
    }


    /**
     * Maps a user level to its badge: 2 is silver, 3 gold, 4 platinum and 5 diamond. Every other
     * value, such as 0, 1 or 6, falls back to bronze.
     */
    private int getLevelIcon(int level) {
        switch (level) {
            case 2:
                return R.drawable.ic_level_silver;
            case 3:
                return R.drawable.ic_level_gold;
            case 4:
                return R.drawable.ic_level_platinum;
            case 5:
                return R.drawable.ic_level_diamond;
            default:
                return R.drawable.ic_level_bronze;
        }
    }
}
