/*
 * Describes one purchasable item for a multi-type list adapter, holding its price, name,
 * description and gift lists, level, rose count and a selection flag. The two constructors set
 * different fields, so the one used decides the starting itemType, and all list and BigDecimal
 * fields are held by reference.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.math.BigDecimal;
import java.util.List;

public class PropsPurchaseItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 602348433364775404L;
    private int type;
    private String gift;
    private String name;
    private List<String> introduces;
    private int bgResId;
    private List<String> gifts;
    private BigDecimal price;
    private int itemType;
    private int id;
    private int level;
    private int rose;
    /**
     * isSelect is exposed through isSelect and setSelect, so bean tools see the property select;
     * it starts false.
     */
    private boolean isSelect;

    /**
     * The no-argument constructor sets itemType to 1, so such items report view type 1 to the
     * adapter without a setItemType call.
     */
    public PropsPurchaseItemBean() {
        itemType = 1;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getGift() {
        return gift;
    }

    public List<String> getGifts() {
        return gifts;
    }

    public int getId() {
        return id;
    }

    public List<String> getIntroduces() {
        return introduces;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getRose() {
        return rose;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGifts(List<String> gifts) {
        this.gifts = gifts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduces(List<String> introduces) {
        this.introduces = introduces;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This constructor does not set itemType, leaving it 0, and leaves id, level, rose, type, gift
     * and isSelect at their defaults; the lists are stored without copying, so later changes by
     * the caller show through the getters.
     */
    public PropsPurchaseItemBean(BigDecimal price, int bgResId, String name, List<String> introduces, List<String> gifts) {
        this.price = price;
        this.bgResId = bgResId;
        this.name = name;
        this.introduces = introduces;
        this.gifts = gifts;
    }
}
