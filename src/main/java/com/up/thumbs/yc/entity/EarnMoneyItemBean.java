/*
 * Row model for an earn-money task list in a multi-type adapter. The three-argument constructor
 * builds a type-0 task row with status, name and profit. The one-argument constructor builds a row
 * of any type and leaves those fields at 0 or null.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class EarnMoneyItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 873108258193947110L;
    public static int TYPE_TASK_DONE=1;
    public static int TYPE_TASK_CAN_DO=0;
    private int status;
    private String name;
    /**
     * Held as a double, so decimal amounts are binary approximations and should be rounded before
     * display.
     */
    private double profit;

    private int itemType = 0;
    private int id;
    private int bannerResId;

    public int getBannerResId() {
        return bannerResId;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public double getProfit() {
        return profit;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public void setBannerResId(int bannerResId) {
        this.bannerResId = bannerResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Declared after the methods but initialized like any other field; no constructor sets level
     * or unit, so they stay 0 and null until their setters run.
     */
    private int level;
    private String unit;

    public EarnMoneyItemBean(int status, String name, double profit) {
        // Sets 0 explicitly to mark a task row, although the field already starts at 0.
        itemType = 0;
        this.status = status;
        this.name = name;
        this.profit = profit;
    }

    public EarnMoneyItemBean(int itemType) {
        this.itemType = itemType;
    }
}
