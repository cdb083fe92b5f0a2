/*
 * Row model whose item type picks the layout in a multi-type adapter: the no-argument constructor
 * builds a type-1 row titled "cancel", and the two-argument one builds a type-0 row with a title
 * and degree.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class BottomFriendItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 4375203478708511802L;
    private String title;
    private int degree;
    /**
     * Defaults to 1 so that the no-argument constructor yields the cancel row type.
     */
    private int itemType = 1;

    public int getDegree() {
        return degree;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BottomFriendItemBean() {
        this.title="cancel";
    }

    public BottomFriendItemBean(String title, int degree) {
        this.itemType = 0;
        this.title = title;
        this.degree = degree;
    }
}
