/*
 * View contract that receives loaded home page data to display.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.HomePageDataBean;

public interface HomePageView extends com.jess.arms.mvp.IView {
    public void showHomePageData(HomePageDataBean homePageDataBean);
}
