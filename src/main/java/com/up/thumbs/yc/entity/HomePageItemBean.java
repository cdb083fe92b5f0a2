/*
 * Row model for the home page list, whose item type picks the layout in a multi-type adapter. The
 * no-argument constructor gives type 1 with no data. The four-argument constructor gives a type-0
 * header with level, avatar, nick name and id. The six-argument constructor gives a type-2 block
 * with its own name, value and colors. The list constructor also gives type 2, but holds nested
 * HomePageItemBean blocks instead.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.util.List;

public class HomePageItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 2764023659704782018L;

    //板块标题
    private String productName;
    //板块数值
    private String productValue;
    //上面的板块头部数据
    private int level;
    private String avatar;
    private String nickName;
    private String id;

    /**
     * Prints the nested list through each child's own toString, so deep nesting makes a long
     * string; the color and background fields are left out.
     */
    @Override
    public String toString() {
        return "HomePageItemBean{" +
                "itemType=" + itemType +
                ", level=" + level +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", id='" + id + '\'' +
                ", productName='" + productName + '\'' +
                ", productValue=" + productValue +
                ", homePageItemBeans=" + homePageItemBeans +
                '}';
    }

    //每个板块的颜色

    private String productNameColor;
    private String productvalueColor;
    private String productViewColor;
    /**
     * An int, unlike the string color fields; it is 0 when unset.
     */
    private int productBackGroundBg;
    //多个板块的标题和颜色数据
    private List<HomePageItemBean> homePageItemBeans;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Each constructor sets it to 1, 0, 2 or 2; setItemType can change it later.
     */
    private int itemType;

    public String getProductViewColor() {
        return productViewColor;
    }

    public void setProductViewColor(String productViewColor) {
        this.productViewColor = productViewColor;
    }

    public int getProductBackGroundBg() {
        return productBackGroundBg;
    }

    public void setProductBackGroundBg(int productBackGroundBg) {
        this.productBackGroundBg = productBackGroundBg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameColor() {
        return productNameColor;
    }

    public String getProductValue() {
        return productValue;
    }

    public String getProductvalueColor() {
        return productvalueColor;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameColor(String productNameColor) {
        this.productNameColor = productNameColor;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public void setProductvalueColor(String productvalueColor) {
        this.productvalueColor = productvalueColor;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public List<HomePageItemBean> getHomePageItemBeans() {
        return homePageItemBeans;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHomePageItemBeans(List<HomePageItemBean> homePageItemBeans) {
        this.homePageItemBeans = homePageItemBeans;
    }

    /**
     * Type-1 row; every data field stays null or 0.
     */
    public HomePageItemBean() {
        this.itemType = 1;
    }


    /**
     * Header row of type 0, with the user's level, avatar, nick name and id.
     */
    public HomePageItemBean(int level, String avatar, String nickName, String id) {
        this.itemType = 0;
        this.level = level;
        this.avatar = avatar;
        this.nickName = nickName;
        this.id = id;
    }

    /**
     * Single product block of type 2: its name and value, their colors, the view color and a
     * background int.
     */
    public HomePageItemBean(String productName, String productValue, String productNameColor, String productvalueColor, String productViewColor, int productBackGroundBg) {
        this.itemType = 2;
        this.productName = productName;
        this.productValue = productValue;
        this.productNameColor = productNameColor;
        this.productvalueColor = productvalueColor;
        this.productViewColor = productViewColor;
        this.productBackGroundBg = productBackGroundBg;
    }

    /**
     * Also type 2, but it carries a list of blocks instead of its own product fields, so code that
     * binds type 2 must check which fields are set. The field keeps the caller's list reference.
     */
    public HomePageItemBean(List<HomePageItemBean> homePageItemBeans) {
        this.itemType = 2;
        this.homePageItemBeans = homePageItemBeans;
    }
}
