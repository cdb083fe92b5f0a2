package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.SettingItemBean;

import java.util.List;

/**
 * Callbacks for the settings list, a finished avatar upload and a finished logout.
 */
public interface SettingView extends IView {

    void showSettingItems(List<SettingItemBean> list);
    void onAvatarUploaded();
    void onLogout();

}
