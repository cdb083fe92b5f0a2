/*
 * Shows the earn-money task list and starts a task when its button is tapped. The presenter
 * reloads tasks on every resume and after a finished task, and showEarnMoneyList puts three fixed
 * header rows before them. Starting a task either loads a rewarded video or opens a web countdown
 * page. For a video, the ad request and the task id are recorded under the task's unit in
 * adRequests and itemIds. The ad listener registered in initData later reads those maps to show
 * the ad and claim the reward, and it stays registered until onDestroy clears it.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.tencent.mmkv.MMKV;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.app.utils.RewardAdManager;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.app.utils.WindAdCallbacks;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.rewardvideo.RewardVideoListener;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyViewContract;
import com.up.thumbs.yc.model.di.component2.EarnMoneyComponentImpl;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.adapter.EarnMoneyAdapter;
import com.up.thumbs.yc.model.task.presenter.EarnMoneyPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EarnMoneyFragment extends AppBaseFragment<EarnMoneyPresenter> implements EarnMoneyViewContract {
    // 广告位对应的广告请求
    private Map<String, WindRewardAdRequest> adRequests;
    // 激励广告的TaskId值
    private Map<String, Integer> itemIds;
    /**
     * Last list received from the presenter, without the header rows; the ad callbacks act only
     * while it is non-empty.
     */
    private List<EarnMoneyItemBean> items;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private EarnMoneyAdapter adapter;
    /**
     * Cached user, refreshed on each resume and fetched again on tap if it is still null.
     */
    private UserVO user;
    /**
     * Earnings cap for level 1 users, set to 100 in initData.
     */
    private BigDecimal upperLimit;

    public static EarnMoneyFragment newInstance() {
        return new EarnMoneyFragment();
    }

    /**
     * Picks the banner background from the user's level: 2 is silver, 3 gold, 4 platinum and 5
     * diamond, while level 1, any other value or no stored user gives bronze; for example level 4
     * returns the platinum drawable.
     */
    private int getBannerDrawableRes() {
        UserVO userVO = UserSession.getInstance().getUser(getContext());
        if (userVO == null) {
            return R.drawable.ic_home_banner_bg_bronze;
        }
        int level = userVO.getLevel();
        switch (level) {
            case 2:
                return R.drawable.ic_home_banner_bg_silver;
            case 3:
                return R.drawable.ic_home_banner_bg_gold;
            case 4:
                return R.drawable.ic_home_banner_bg_platinum;
            case 5:
                return R.drawable.ic_home_banner_bg_diamond;
            default:
                return R.drawable.ic_home_banner_bg_bronze;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earn_money;
    }

    @Override
    public void onTaskCompleted() {
        showMessage("complete task");
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        mPresenter.loadEarnMoneyList();
    }

    @Override
    public void onDestroy() {
        // Removes the shared reward listener set in initData, so later ad callbacks no longer
        // reach this fragment.
        RewardAdManager.clearRewardListener();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the user again on each resume keeps the level check in the tap handler current,
        // for example after returning from LevelUpActivity.
        user = UserSession.getInstance().getUser(getContext());
        // The list is requested on every resume, and the presenter's result comes back through
        // showEarnMoneyList.
        mPresenter.loadEarnMoneyList();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, which the
        // other methods here use.
        EarnMoneyComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One listener serves all reward ads and finds the task by placement id, so the map
        // lookups succeed only when that id equals the unit passed to loadRewardAd.
        RewardAdManager.setRewardListener(new RewardVideoListener() {
            @Override
            public void onVideoAdClosed(WindRewardInfo rewardInfo, String placementId) {
                // 广告播放结束
                if (rewardInfo.isComplete()) {
                    // Only a fully watched video claims the reward; closing early does nothing
                    // here.
                    WindAdCallbacks.onAdClick(getContext());
                    if (!ListUtils.isEmpty(items) && itemIds != null && itemIds.get(placementId) != null) {
                        // Claims the reward for the task id recorded when the ad for this
                        // placement was requested.
                        mPresenter.receiveReward(itemIds.get(placementId));
                    }
                }
            }

            @Override
            public void onVideoAdLoadError(WindAdError error, String placementId) {
                // 广告播放加载错误
                hideLoading();
                WindAdCallbacks.onAdFailed(getContext(), error, placementId);
                // A network error only shows a retry message. Any other load error falls back to the
                // web countdown page for the same task.
                if (error.getErrorCode() == WindAdError.ERROR_SIGMOB_NETWORK.getErrorCode()) {
                    // 网络请求失败
                    showMessage("Network error, Please retry later");
                    return;
                }

                if (!ListUtils.isEmpty(items) && itemIds != null && itemIds.get(placementId) != null) {
                    // The fallback page gets the same task id that the ad would have claimed.
                    WebActivity.openCountDownUrl(getContext(), UrlConstants.adsRouterUrl, itemIds.get(placementId));
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                // 激励视频广告加载成功回调
                hideLoading();
                // Shows the request stored under this placement at tap time; the loading state
                // from the tap is hidden first, as in the error callback.
                RewardAdManager.showRewardAd(getActivity(), adRequests.get(placementId));
            }
        });
        // The adapter and both maps are created here, so the ad callbacks and the tap handler rely
        // on initData having run.
        adapter = new EarnMoneyAdapter();
        adRequests = new HashMap<>();
        itemIds = new HashMap<>();
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        // BigDecimal compareTo ignores scale, so an earned value of 100.00 also meets this limit.
        upperLimit = new BigDecimal(100);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Child clicks are routed by view id, and ids not listed here are ignored.
                switch (view.getId()) {
                    case R.id.btnDoNow:
                        if (user == null) {
                            // Falls back to the session when onResume has not yet filled the
                            // cached user.
                            user = UserSession.getInstance().getUser(getContext());
                        }
                        UserAccountInfo accountInfo = UserSession.getInstance().getUserAccountInfo(getContext());
                        // A level 1 user who has earned 100 or more gets a level-up prompt instead
                        // of the task. Without a user or account info the check is skipped.
                        if (user != null && user.getLevel() == 1 && accountInfo != null && accountInfo.getEarned().compareTo(upperLimit) >= 0) {
                            // 新手，任务所得达到100
                            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                    .setMessage("Your mission earning has reached the upper limit of Rs 100, you can earn more by upgrading members")
                                    .setPositiveButton("Level Up", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            LevelUpActivity.start(getContext());
                                        }
                                    }).setNegativeButton("Cancel", null).create();
                            alertDialog.show();
                            // Styling runs after show(), when the dialog's views, including its
                            // buttons, exist.
                            DialogStyler.styleDialog(alertDialog);
                            // Returning here means the task is not started at all.
                            return;
                        }

                        // A missing "adSource" key counts as 1, so ads are the default; any other
                        // stored value sends the task to the web page.
                        boolean useAd = MMKV.defaultMMKV().decodeInt("adSource", 1) == 1;
                        // The position counts the three header rows, so the bean is read from the
                        // adapter's full list rather than from items.
                        EarnMoneyItemBean bean = (EarnMoneyItemBean) adapter.getData().get(position);
                        if (useAd) {
                            // The loading state stays until one of the load callbacks hides it.
                            showLoading();
                            WindRewardAdRequest adRequest = RewardAdManager.loadRewardAd(
                                    getActivity(),
                                    bean.getUnit(),
                                    null,
                                    null
                            );
                            // Both maps are keyed by unit, so tapping a task again, or another
                            // task with the same unit, replaces the earlier request and task id.
                            adRequests.put(bean.getUnit(), adRequest);
                            itemIds.put(bean.getUnit(), bean.getId());
                        } else {
                            // 不使用激励视频广告，打开H5广告链接
                            WebActivity.openCountDownUrl(getContext(), UrlConstants.adsRouterUrl, bean.getId());
                        }
                        break;
                    case R.id.tvleaderboard30:
                    case R.id.ivLeaderboard30:
                        // Leaderboard type codes are 0 for the 7-day board, 1 for the 30-day board
                        // and 2 for the total board, the same codes LeaderboardsModel switches on.
                        LeaderboardsActivity.start(getContext(), 1);
                        break;
                    case R.id.tvleaderboard7:
                    case R.id.ivLeaderboard7:
                        LeaderboardsActivity.start(getContext(), 0);
                        break;
                    case R.id.tvleaderboardTotal:
                    case R.id.ivLeaderboardTotal:
                        LeaderboardsActivity.start(getContext(), 2);
                        break;
                    case R.id.ivBanner:
                        // Level 5 uses the top banner, so tapping the banner opens level-up only
                        // below that level; with no user the banner is bronze, so it opens too.
                        UserVO current = UserSession.getInstance().getUser(getContext());
                        if (current == null || current.getLevel() != 5) {
                            LevelUpActivity.start(getContext());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showEarnMoneyList(List<EarnMoneyItemBean> items) {
        // Results that arrive before initData has created the adapter are dropped.
        if (adapter == null) {
            return;
        }
        // Keeps the raw list; the header rows are never added to it.
        this.items = items;

        // 横幅及固定的头部条目
        List<EarnMoneyItemBean> baseItems = new ArrayList<>();
        // Header rows use item types 1, 2 and 3 in that order, and only the banner row carries a
        // drawable, chosen from the current level.
        EarnMoneyItemBean bannerItemBean = new EarnMoneyItemBean(1);
        bannerItemBean.setBannerResId(getBannerDrawableRes());
        baseItems.add(bannerItemBean);
        baseItems.add(new EarnMoneyItemBean(2));
        baseItems.add(new EarnMoneyItemBean(3));

        if (!ListUtils.isEmpty(items)) {
            for (EarnMoneyItemBean bean : items) {
                // Every server item is set to type 0, the task row type, whatever type it arrived
                // with.
                bean.setItemType(0);
                baseItems.add(bean);
            }
        }

        // Replaces the adapter's whole list; with an empty or null result only the three header
        // rows remain.
        adapter.setList(baseItems);
    }
}
