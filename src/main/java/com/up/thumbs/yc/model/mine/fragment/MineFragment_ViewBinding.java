/*
 * Connects MineFragment's view fields and click handling to the inflated layout with ButterKnife,
 * and later disconnects them. The constructor first lets AppBaseLazyFragment_ViewBinding bind the
 * base class, then looks up each id and assigns the typed field. For clickable ids it also keeps
 * the raw view in a private field and routes its clicks to onViewClicked. unbind reverses this: it
 * clears the fragment fields, removes each stored click listener and finally hands over to the
 * base unbind.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;
import com.up.thumbs.yc.view.RotatingCircleView;

public class MineFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
    /**
     * Held until unbind, and null afterwards marks the bindings as cleared.
     */
    private MineFragment target;

    /**
     * Clickable views are kept here only so that unbind can detach their listeners. The three
     * rose-arrow views have no field on the fragment and exist only here.
     */
    private View btnEarnMoneyView;
    private View ivSettingView;
    private View btnLevelView;
    private View btnRecordView;
    private View btnWithDrawalView;
    private View ivInviteView;
    private View ivLevelUpView;
    private View ivHeaderView;
    private View viewBgRoseArrowView;
    private View ivRoseCircleArrowView;
    private View tvRoseCircleArrowTipView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // Base-class bindings are made first, so this class only handles MineFragment's own ids.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent. The view is
        // then cast to Button for the field and also reused as the click source.
        view = Utils.findRequiredView(source, R.id.btnEarnMoney, "field 'btnEarnMoney' and method 'onViewClicked'");
        target.btnEarnMoney = Utils.castView(view, R.id.btnEarnMoney, "field 'btnEarnMoney'", Button.class);
        btnEarnMoneyView = view;
        // Each click goes through ButterKnife's debouncing listener and then to the single
        // onViewClicked handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLevel, "field 'btnLevel' and method 'onViewClicked'");
        target.btnLevel = Utils.castView(view, R.id.btnLevel, "field 'btnLevel'", Button.class);
        btnLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display data are looked up and cast in one step, with no listener.
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
        // marqueeView is a required view, so showAccountLabels and the onStart and onStop checks
        // only see null after unbind.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onViewClicked'");
        target.btnRecord = Utils.castView(view, R.id.btnRecord, "field 'btnRecord'", Button.class);
        btnRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWithDrawal, "field 'btnWithDrawal' and method 'onViewClicked'");
        target.btnWithDrawal = Utils.castView(view, R.id.btnWithDrawal, "field 'btnWithDrawal'", Button.class);
        btnWithDrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGiftableNum = Utils.findRequiredViewAsType(source, R.id.tvGiftableNum, "field 'tvGiftableNum'", TextView.class);
        target.tvReceivedNum = Utils.findRequiredViewAsType(source, R.id.tvReceivedNum, "field 'tvReceivedNum'", TextView.class);
        // ivInvite and ivLevelUp below follow the same pattern and reach the invite rules page and
        // the level-up screen through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ivInvite, "field 'ivInvite' and method 'onViewClicked'");
        target.ivInvite = Utils.castView(view, R.id.ivInvite, "field 'ivInvite'", ImageView.class);
        ivInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLevelUp, "field 'ivLevelUp' and method 'onViewClicked'");
        target.ivLevelUp = Utils.castView(view, R.id.ivLevelUp, "field 'ivLevelUp'", ImageView.class);
        ivLevelUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvName is display-only, while ivHeader right after it is both a field and a click
        // target.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", RotatingCircleView.class);
        ivHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // These three ids carry a click handler but no fragment field, so an error names only the
        // method.
        view = Utils.findRequiredView(source, R.id.viewBgRoseArrow, "method 'onViewClicked'");
        viewBgRoseArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRoseCircleArrow, "method 'onViewClicked'");
        ivRoseCircleArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRoseCircleArrowTip, "method 'onViewClicked'");
        tvRoseCircleArrowTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind twice throws, and clearing target first is what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's null checks on marqueeView and tvName rely on these fields being nulled
        // after the view is torn down.
        target.btnEarnMoney = null;
        target.ivSetting = null;
        target.btnLevel = null;
        target.ivLevel = null;
        target.marqueeView = null;
        target.tvTotalEarn = null;
        target.tvBalance = null;
        target.btnRecord = null;
        target.btnWithDrawal = null;
        target.tvGiftableNum = null;
        target.tvReceivedNum = null;
        target.ivInvite = null;
        target.ivLevelUp = null;
        target.tvName = null;
        target.ivHeader = null;

        // Detaching the listeners stops clicks from reaching a fragment whose bindings are gone
        // and drops the views' references to it.
        btnEarnMoneyView.setOnClickListener(null);
        btnEarnMoneyView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnLevelView.setOnClickListener(null);
        btnLevelView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        btnWithDrawalView.setOnClickListener(null);
        btnWithDrawalView = null;
        ivInviteView.setOnClickListener(null);
        ivInviteView = null;
        ivLevelUpView.setOnClickListener(null);
        ivLevelUpView = null;
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        viewBgRoseArrowView.setOnClickListener(null);
        viewBgRoseArrowView = null;
        ivRoseCircleArrowView.setOnClickListener(null);
        ivRoseCircleArrowView = null;
        tvRoseCircleArrowTipView.setOnClickListener(null);
        tvRoseCircleArrowTipView = null;

        // The base class unbinds last, after this class has released its own views.
        super.unbind();
    }
}
