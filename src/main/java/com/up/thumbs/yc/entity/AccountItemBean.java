/*
 * List item for a multi-type adapter; getItemType returns the constant 0, so every instance is
 * bound as view type 0.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class AccountItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -5215973933349943398L;
    private String title;
    private int itemType;

    @Override
    public int getItemType() {
        return 0;
    }
}
