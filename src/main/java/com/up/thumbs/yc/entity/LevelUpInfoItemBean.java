/*
 * Row model for a level-up info list. The four-argument constructor builds a level card with a
 * title, a level type (0 normal, 1 highest, per the field note), content lines and a price string,
 * and leaves itemType at 0. The no-argument constructor makes a type-1 row with no data.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.util.List;

public class LevelUpInfoItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -5539715423427429462L;
    private int itemType;
    private String levelTitle;
    //0 普通  1最高
    private int levelType;
    /**
     * Stored as passed by the constructor or setter; the field keeps the caller's list reference.
     */
    private List<String> contentList;

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    /**
     * Declared after its accessors; price as display text, null for type-1 rows.
     */
    private String priceStr;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public LevelUpInfoItemBean(String levelTitle, int levelType, List<String> contentList,String priceStr) {
        this.levelTitle = levelTitle;
        this.levelType = levelType;
        this.contentList = contentList;
        this.priceStr = priceStr;
    }

    public LevelUpInfoItemBean() {
        this.itemType = 1;
    }
}
