/*
 * Carries one app setting, an integer ad source code that stays 0 until setAdSource is called.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class AppSettingBean implements IVO {
    private static final long serialVersionUID = -7161226682550207382L;
    //广告来源
    private int adSource;

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }
}
