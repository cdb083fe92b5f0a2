/*
 * Holds one product payment record as a mutable bean: ids, amounts and statuses are ints, code and
 * mobile are strings, and several time and method fields are typed Object. The class stores and
 * returns values without checks, so it never relates amount to payAmount or payStatus to payTime.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class ProductPayBean implements IVO {
    private static final long serialVersionUID = -2097523725275486275L;
    private int id;
    /**
     * gmtCreated, gmtModified and the other Object-typed fields accept any value and are null by
     * default, so readers must check the runtime type before casting.
     */
    private Object gmtCreated;
    private Object gmtModified;
    /**
     * amount and payAmount are separate ints with no unit stated and no relation kept between
     * them; both start at 0.
     */
    private int amount;
    private int level;
    private int rose;
    private int payAmount;
    private String code;
    private int userId;
    private String mobile;
    private int channelId;
    private int productId;
    /**
     * deliverStatus and payStatus are raw ints; this class attaches no meaning to any value,
     * including the default 0.
     */
    private int deliverStatus;
    private Object deliverTime;
    /**
     * payMethod is an Object here, unlike the String payMethod in PayBean, so values cannot be
     * passed between the two without conversion.
     */
    private Object payMethod;
    private Object payTime;
    private int payStatus;

    public int getAmount() {
        return amount;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public int getDeliverStatus() {
        return deliverStatus;
    }

    public Object getDeliverTime() {
        return deliverTime;
    }

    public Object getGmtCreated() {
        return gmtCreated;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public Object getPayMethod() {
        return payMethod;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public int getProductId() {
        return productId;
    }

    public int getRose() {
        return rose;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliverStatus(int deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    /**
     * Stores the reference as given; a mutable object passed in stays shared with the caller.
     */
    public void setDeliverTime(Object deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setGmtCreated(Object gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMethod(Object payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
