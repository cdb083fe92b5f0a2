// Stand-in for MVPArms (com.jess.arms): fragment that loads its data once, when first shown.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isDataLoaded;

    protected abstract void lazyLoadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoadData();
    }

    private void tryLoadData() {
        if (!isDataLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }
}
