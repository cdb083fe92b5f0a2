/*
 * Callbacks for showing a loaded friend list, or an empty state when there is nothing to show.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.FriendItemBean;

import java.util.List;

public interface FriendListView extends IView {

    void showFriendList(List<FriendItemBean> list);

    void showEmptyView();
}
