/*
 * Holds one row of a multi-type list, and getItemType tells the adapter library's MultiItemEntity
 * contract which row layout to use. Each of the three constructors fills its own group of fields:
 * an item type with a total count, a titled level with a price, or a tip. Fields that a
 * constructor leaves out keep Java defaults, 0 or null.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class RoseLevelUpItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 2668443385693043502L;
    private int itemType;
    private int totalCount;

    private int level;
    private String title;
    private int price;

    private String tip; // tooltips

    /**
     * The only constructor that sets itemType from its caller, here paired with a total count.
     */
    public RoseLevelUpItemBean(int itemType, int totalCount) {
        this.itemType = itemType;
        this.totalCount = totalCount;
    }

    /**
     * itemType is not set here, so these rows report item type 0 to the adapter.
     */
    public RoseLevelUpItemBean(String title, int price, int level) {
        this.level = level;
        this.title = title;
        this.price = price;
    }

    public RoseLevelUpItemBean(String tip) {
        this.tip = tip;
        // The tip row always gets item type 2, whatever a caller expects.
        itemType = 2;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getLevel() {
        return level;
    }

    public int getPrice() {
        return price;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
