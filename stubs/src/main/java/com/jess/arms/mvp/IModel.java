// Stand-in for MVPArms (com.jess.arms): the model side of MVP.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
