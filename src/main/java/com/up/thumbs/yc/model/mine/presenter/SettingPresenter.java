/*
 * Drives the settings screen. It turns a UserVO into the list of rows the view shows and runs
 * logout and avatar-upload requests through the UserProfileModel. Each request shows the view's
 * loading state when subscribed and hides it in doFinally. Results reach the view in onNext, while
 * failures go to the injected RxErrorHandler through ErrorHandleSubscriber. After an avatar
 * upload, the user record the server returns is saved to UserSession before the view is told. The
 * four injected members are dropped in onDestroy.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SettingItemBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.contract2.UserProfileModel;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPresenter extends BasePresenter<UserProfileModel, SettingView> {
    /**
     * Passed to each ErrorHandleSubscriber, so request errors are routed through it instead of
     * reaching onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public SettingPresenter(UserProfileModel model, SettingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown so the presenter stops holding
        // the application and helpers once the screen is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Does nothing for a null user, so the view keeps whatever list it had; otherwise it always
     * sends nine rows, in a fixed order that decides display order.
     */
    public void buildSettingItems(UserVO vo) {
        if (vo == null) {
            return;
        }
        List<SettingItemBean> settingItems = new ArrayList<>();
        // The header row pairs a drawable resource with the user's avatar value.
        settingItems.add(new SettingItemBean(R.drawable.ic_default_header, vo.getAvatar()));
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_NAME, "Name", vo.getNickName(),true));
        // TextUtils.isEmpty is true for null as well as "", so both show the text None.
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_REFERRER, "Referrer", TextUtils.isEmpty(vo.getReferrer()) ? "None" : vo.getReferrer(),false));
        // The numeric level is shown as a name; for example, level 4 becomes Platinum.
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_LEVEL, "Level up", levelName(vo.getLevel()),true));
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_FRIEND, "My Friends", "",true));
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_CHAT, "My Chat", "",true));
        settingItems.add(new SettingItemBean(SettingItemBean.TYPE_WHATSAPP, "Join WhatsApp Group", "",true));
        // The invite banner and the logout row are built with no-argument constructors and only
        // their item type set (plus an image for the banner).
        SettingItemBean invite = new SettingItemBean();
        invite.setItemType(SettingItemBean.ITEMTYPE_BANNER);
        invite.setImgId(R.drawable.ic_mine_invite);
        settingItems.add(invite);

        SettingItemBean logout = new SettingItemBean();
        logout.setItemType(SettingItemBean.ITEMTYPE_LOGOUT);

        settingItems.add(logout);
        mRootView.showSettingItems(settingItems);
    }


    /**
     * Maps levels 2 to 5 to named tiers; any other value, such as 0, 1, 6 or a negative number,
     * falls to Bronze.
     */
    private String levelName(int level) {
        switch (level) {
            case 2:
                return "Silver";
            case 3:
                return "Gold";
            case 4:
                return "Platinum";
            case 5:
                return "Diamond";
            default:
                return "Bronze";
        }
    }


    /**
     * onLogout is called only when the response arrives through onNext; on failure the error
     * handler receives the error and the view is not told.
     */
    public void logout() {

        // Loading is shown at subscription and hidden in doFinally, which runs whether the request
        // completes, fails or is disposed.
        mModel.logout().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> result) {
                mRootView.onLogout();
            }
        });

    }

    /**
     * Two requests in a row: first upload the file at the given path, then set the avatar to the
     * URL the upload returns.
     */
    public void uploadAvatar(String path) {
        mModel.uploadFile(path).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).flatMap(new Function<BaseResponse<UploadFileBean>, ObservableSource<BaseResponse<UserVO>>>() {
            @Override
            public ObservableSource<BaseResponse<UserVO>> apply(BaseResponse<UploadFileBean> uploadFileBeanBaseResponse) throws Exception {
                // Reads the URL from the upload response's data; an exception thrown here is
                // passed by RxJava to onError and so to the error handler, and setAvatar is never
                // called.
                return mModel.setAvatar(uploadFileBeanBaseResponse.getData().getUrl());
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<UserVO> result) {
                // The returned user is stored in the session before the view is notified, so code
                // run by onAvatarUploaded reads the new avatar.
                UserSession.getInstance().saveUser(mRootView.getActivity(), result.getData());
                mRootView.onAvatarUploaded();
            }
        });
    }
}
