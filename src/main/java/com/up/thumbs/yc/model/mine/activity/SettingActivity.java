/*
 * Runs the settings screen: the injected presenter builds the row list from the session user, and
 * showSettingItems hands that list to the adapter. Row taps open the avatar picker or other
 * screens, while taps on the logout button and the banner come through the separate child-click
 * listener. A picked image updates row 0 at once and is then uploaded through the presenter;
 * onAvatarUploaded then posts change events, and the name event refreshes row 1 from the session.
 * Logout goes through a confirmation dialog, then the presenter, then onLogout, which clears the
 * session and opens the login screen.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.valnelio.code.base.d.ClickFilter;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.GlideImageEngine;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.entity.SettingItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.di.component.DaggerSettingComponent;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.adapter.SettingAdapter;
import com.up.thumbs.yc.model.mine.presenter.SettingPresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.web.WebActivity;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements SettingView so the presenter can call back into showSettingItems, onAvatarUploaded
 * and onLogout.
 */
public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initData; onEventBusEvent checks it for null, so an event that arrives before
     * initData does nothing.
     */
    private SettingAdapter adapter;
    /**
     * Session user read in initData and read again before the name editor opens.
     */
    private UserVO userInfo;

    /**
     * Needs no extras, because every value the screen shows is read from the session in initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which is only usable after this step.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Settings");

        // Read here so that buildSettingItems at the end of this method receives the current user.
        userInfo = UserSession.getInstance().getUser(this);

        adapter = new SettingAdapter();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are dispatched on the bean's own type, not the view type, so several rows
                // sharing the default layout can open different screens.
                SettingItemBean item = (SettingItemBean) adapter.getData().get(position);
                switch (item.getType()) {
                    case SettingItemBean.TYPE_HEADER:
                        // Request code 188 links the result to onActivityResult; cropping and
                        // compression are on, so the result carries compressed and cropped paths
                        // for handleMediaResult to choose from.
                        PictureSelector.create(SettingActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .setLanguage(2)
                                .selectionMode(1)
                                .isCamera(false)
                                .isGif(false)
                                .isEnableCrop(true)
                                .circleDimmedLayer(true)
                                .minimumCompressSize(80)
                                .compressQuality(30)
                                .isCompress(true)
                                .forResult(188);
                        break;
                    case SettingItemBean.TYPE_NAME:
                        // Read from the session again because the nickname may have changed since
                        // initData, so the editor opens with the current value.
                        userInfo = UserSession.getInstance().getUser(SettingActivity.this);
                        ChangeNameActivity.start(SettingActivity.this, userInfo.getNickName());
                        break;
                    case SettingItemBean.TYPE_LEVEL:
                        LevelUpActivity.start(SettingActivity.this);
                        break;
                    case SettingItemBean.TYPE_FRIEND:
                        MyFriendActivity.start(SettingActivity.this);
                        break;
                    case SettingItemBean.TYPE_CHAT:
                        ChatRoomActivity.start(SettingActivity.this);
                        break;
                    case SettingItemBean.TYPE_WHATSAPP:
                        WebActivity.openUrl(SettingActivity.this, UrlConstants.inviteWhatsappUrl);
                        break;
                }
            }
        });
        // Only the view ids registered through addChildClickViewIds in SettingAdapter reach this
        // listener.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.btnLogout:
                        showLogoutDialog();
                        break;
                    case R.id.ivBanner:
                        WebActivity.openUrl(SettingActivity.this, UrlConstants.inviteRulesUrl);
                        break;
                }
            }
        });


        // The presenter answers through showSettingItems; until it does, the adapter has no rows.
        mPresenter.buildSettingItems(userInfo);
    }

    private void showLogoutDialog() {
        // Returns without a dialog when ClickFilter reports a rapid repeat, so a double tap on
        // logout does not stack two dialogs.
        if (ClickFilter.isFastClick()) return;
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Are you sure you are want to logout?")
                .setCancelable(true)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The session is cleared only later, in onLogout, not in this handler.
                        mPresenter.logout();
                    }
                })
                .create();
        dialog.show();
        // Styling runs after show(), once the dialog's button views exist.
        DialogStyler.styleDialog(dialog);
    }


    @Override
    public void showSettingItems(List<SettingItemBean> settingItemBeans) {
        // Replaces the whole list; positions 0 and 1, used by onActivityResult and
        // onEventBusEvent, index into this list.
        adapter.setList(settingItemBeans);
    }

    @Override
    public void onAvatarUploaded() {
        showToast("upload Success");
        // Reuses the name-change tag, so onEventBusEvent below and any other subscriber to that
        // tag reload the user from the session.
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");

        PostOperationEvent postOperationEvent = new PostOperationEvent();
        postOperationEvent.setPublished(true);
        // The chat event carries a PostOperationEvent whose published flag is set to true.
        EventBusManager.getInstance().post(postOperationEvent, "EVENT_TAG_EVENT_CHAT");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and leaves the header unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Each selected item writes its compressed path into the header row at
                        // position 0, which then shows the local file before the upload starts;
                        // with several selections, the last one stays in the header.
                        SettingItemBean itemBean = adapter.getData().get(0);
                        itemBean.setAvatar(localMedia.getCompressPath());
                        adapter.notifyItemChanged(0);
                        handleMediaResult(localMedia);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Treats row 1 as the nickname row and takes the new name from the session; the event's
     * payload is ignored.
     */
    @Subscriber(tag = "TAG_USER_CHANGE_NAME")
    public void onEventBusEvent(Object object) {
        if (adapter == null) return;
        SettingItemBean item = adapter.getData().get(1);
        UserVO userInfo = UserSession.getInstance().getUser(this);
        item.setContent(userInfo.getNickName());
        adapter.notifyItemChanged(1);
    }

    /**
     * Chooses the upload path: the Android Q copy if it is non-empty, otherwise the compressed
     * path, and the cropped path only if the chosen one is still empty. For example, with an empty
     * Q path and an empty compressed path, the cut path is uploaded.
     */
    private void handleMediaResult(LocalMedia localMedia) {
        if (localMedia == null) return;
        String path;
        // 图片、压缩后的图片、裁剪后的图片
        if (TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getAndroidQToPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = localMedia.getCutPath();
        }
        mPresenter.uploadAvatar(path);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 1 only; each granted entry clears the picker's image cache and each
        // denied entry shows its own toast, so two denials give two toasts.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // 存储权限被授权
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {
                    showToast("Read memory card access denied");
                }
            }
        }
    }

    @Override
    public void onLogout() {
        showToast("logOut success");
        // Cleared before the login screen is started, so LoginActivity begins with no stored user.
        UserSession.getInstance().logout();

        LoginActivity.start(this);
        // MainActivity is killed by class through AppManager and this screen finishes itself, so
        // neither stays behind the login screen.
        AppManager.getAppManager().killActivity(MainActivity.class);
        finish();
    }
}
