/*
 * Screen listing level information. initData sets up the list, wires the bottom button to open
 * PropsPurchaseActivity, and asks LevelUpPresenter for the levels. The levels come back through
 * showLevelList, which replaces the adapter's rows.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;
import com.up.thumbs.yc.model.di.component2.DaggerLevelUpComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;
import com.up.thumbs.yc.model.task.adapter.LevelUpItemAdapter;
import com.up.thumbs.yc.model.task.presenter.LevelUpPresenter;

import java.util.List;

/**
 * 等级列表
 */
public class LevelUpActivity extends AppBaseActivity<LevelUpPresenter> implements LevelUpViewContract {

    private LevelUpItemAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LevelUpActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs before it can request the levels.
        DaggerLevelUpComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_level_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Level Up");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        adapter = new LevelUpItemAdapter();
        recyclerview.setAdapter(adapter);
        // The button is looked up only to attach the click and is not kept in a field.
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropsPurchaseActivity.start(LevelUpActivity.this);
            }
        });
        // Runs after the adapter is attached, because the answer goes straight into showLevelList.
        mPresenter.loadLevelUpInfo();
    }

    @Override
    public void showLevelList(List<LevelUpInfoItemBean> list) {
        // Each call replaces the whole list, so a repeated load shows no duplicate rows.
        adapter.setList(list);
    }
}
