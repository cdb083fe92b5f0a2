/*
 * Carries the fields needed to start one payment as a mutable bean that only stores and returns
 * what was set. The two public type-name constants sit beside a free-form payMethod string, which
 * this class never compares against them, and params holds a nested parameter object by reference.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class PayBean implements IVO {

    private static final long serialVersionUID = 6520269761321067439L;
    /**
     * Shared string constants that callers can use for payMethod; nothing in this class assigns or
     * checks them.
     */
    public static final String TYPE_CASHFREE = "CashFree";
    public static final String TYPE_RAZORPAY = "RazorPay";
    /**
     * amount is an int with no unit stated here and no range check; it defaults to 0.
     */
    private int amount;
    private String cftoken;
    private String currency;
    private String name;
    /**
     * The underscore carries into getOrder_id and setOrder_id, so JavaBeans introspection sees the
     * property as order_id.
     */
    private String order_id;
    private String key;
    private CashFreeParamsVO.ParamsBean params;
    private String payMethod;
    private String prefillContact;
    private String prefillEmail;
    private String prefillName;
    private String stage;

    public int getAmount() {
        return amount;
    }

    public String getCftoken() {
        return cftoken;
    }

    public String getCurrency() {
        return currency;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public CashFreeParamsVO.ParamsBean getParams() {
        return params;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPrefillContact() {
        return prefillContact;
    }

    public String getPrefillEmail() {
        return prefillEmail;
    }

    public String getPrefillName() {
        return prefillName;
    }

    public String getStage() {
        return stage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCftoken(String cftoken) {
        this.cftoken = cftoken;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setParams(CashFreeParamsVO.ParamsBean params) {
        // Stores the given reference itself, so later changes to that params object show through
        // getParams.
        this.params = params;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPrefillContact(String prefillContact) {
        this.prefillContact = prefillContact;
    }

    public void setPrefillEmail(String prefillEmail) {
        this.prefillEmail = prefillEmail;
    }

    public void setPrefillName(String prefillName) {
        this.prefillName = prefillName;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
