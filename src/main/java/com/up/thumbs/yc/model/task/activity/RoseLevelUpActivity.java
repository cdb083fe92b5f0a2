/*
 * Lists rose-priced level upgrades and carries out the exchange the user chooses. initData places
 * the toolbar below the status bar, sets up the list, reads the current user, installs the adapter
 * and asks the presenter to load items, which arrive through showRoseLevelUpList. Tapping an
 * item's exchange button compares the user's level with the item's level. If the item is not
 * higher, a notice is shown. Otherwise the user confirms and the presenter's upgradeLevel is
 * called. onRoseLevelUpDone saves the new level to the session, posts a name-change event, and
 * reloads the list once the user confirms. user and selectedItem are shared between the click
 * handler and that callback.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.c.StatusBarHelper;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.di.component2.DaggerRoseLevelUpComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;
import com.up.thumbs.yc.model.task.adapter.RoseLevelUpAdapter;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenter;

import java.util.List;

public class RoseLevelUpActivity extends AppBaseActivity<RoseLevelUpPresenter> implements RoseLevelUpViewContract {


	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	/**
	 * The adapter stays null until setupAdapter runs, and showRoseLevelUpList ignores any results
	 * that arrive before then.
	 */
	private RoseLevelUpAdapter adapter;
	/**
	 * This is first read in initData. onRoseLevelUpDone replaces it with the saved user that
	 * carries the new level, so later taps compare against the upgraded level.
	 */
	private UserVO user;
	/**
	 * Each exchange tap sets this field, and onRoseLevelUpDone reads it again. The level that gets
	 * saved is therefore the one from the last item tapped.
	 */
	private RoseLevelUpItemBean selectedItem;

	private void setupAdapter() {
		adapter = new RoseLevelUpAdapter();
		recyclerview.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				// Only taps on the btnExchange child are handled, and other child clicks are
				// ignored.
				if (view.getId() == R.id.btnExchange) {
					int level = user.getLevel();
					selectedItem = (RoseLevelUpItemBean) adapter.getData().get(position);
					// For example, a user at level 3 who taps an item of level 3 or 2 only sees
					// the "already" notice, and no request is made. An item of level 4 leads on to
					// the confirm dialog.
					if (level >= selectedItem.getLevel()) {
						AlertDialog dialog = new AlertDialog.Builder(RoseLevelUpActivity.this)
								.setMessage("You are already " + UserSession.getInstance().getLevelName(RoseLevelUpActivity.this, user) + " level")
								.setPositiveButton("Confirm", null)
								.create();
						dialog.show();
						DialogStyler.styleDialog(dialog);
						return;
					}
					AlertDialog dialog = new AlertDialog.Builder(RoseLevelUpActivity.this)
							.setMessage("Are you sure you want to use " + selectedItem.getPrice()
									+ " roses to exchange for "
									+ UserSession.getInstance().getLevelTitle(selectedItem.getLevel())
									+ " level?")
							.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// selectedItem is read when Confirm is pressed, not when the
									// dialog is built.
									mPresenter.upgradeLevel(selectedItem.getLevel());
								}
							})
							.setNegativeButton("Cancel", null)
							.create();
					dialog.show();
					DialogStyler.styleDialog(dialog);
				}
			}
		});
	}

	@Override
	public void onRoseLevelUpDone() {
		//更新用户等级信息
		user = UserSession.getInstance().getUser(this);
		// The user is reloaded from the session before the level is set. The saved object is the
		// session's current user with only its level changed.
		user.setLevel(selectedItem.getLevel());
		UserSession.getInstance().saveUser(this, user);
		//发布消息更新用户名字
		EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");

		AlertDialog dialog = new AlertDialog.Builder(RoseLevelUpActivity.this)
				.setMessage("Congratulations, you are now " + UserSession.getInstance().getLevelName(RoseLevelUpActivity.this, user) + " level")
				.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//刷新页面数据
						mPresenter.loadRoseLevelUp();
					}
				})
				.create();
		// Touches outside the dialog do not dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		DialogStyler.styleDialog(dialog);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The cast assumes that the toolbar's parent is a ConstraintLayout. With any other parent
		// it throws ClassCastException.
		ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
		// Because useDefaultStatusBar returns false, this top margin of the status bar's height is
		// what keeps the transparent toolbar below the status bar.
		layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
		toolbar.setLayoutParams(layoutParams);
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
		ImageView ivBack = findViewById(R.id.imageBack);
		setTitleColor(R.color.white);
		ivBack.setImageResource(R.drawable.ic_arrow_white_left);

		setTitleText("Level Up with Roses");

		com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));

		// user must be set before setupAdapter, because the exchange click handler calls
		// user.getLevel().
		user = UserSession.getInstance().getUser(this);

		setupAdapter();
		// The load is requested only after the adapter exists. Otherwise the null check in
		// showRoseLevelUpList would drop the results.
		mPresenter.loadRoseLevelUp();
	}

	/**
	 * Returning false pairs with the toolbar margin set in initData.
	 */
	@Override
	protected boolean useDefaultStatusBar() {
		return false;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerRoseLevelUpComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_rose_level_up;
	}

	public static void launch(Context context) {
		context.startActivity(new Intent(context, RoseLevelUpActivity.class));
	}

	@Override
	public void showRoseLevelUpList(List<RoseLevelUpItemBean> itemList) {
		if (adapter == null) return;
		// setList replaces the adapter's data. The click handler takes selectedItem from this data
		// by position.
		adapter.setList(itemList);
	}
}
