/*
 * Payment-session payload: a cftoken string, a stage string and a nested ParamsBean with the order
 * and customer details, all set through setters with no validation. Callers read the order fields
 * through getParams, which returns null until setParams has been called.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class CashFreeParamsVO implements IVO {
    private static final long serialVersionUID = -1453599902905012922L;

    private String cftoken;
    private String stage;
    /**
     * Null until setParams is called, so code that reads order fields must check it first.
     */
    private ParamsBean params;

    public String getCftoken() {
        return cftoken;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getStage() {
        return stage;
    }

    public void setCftoken(String cftoken) {
        this.cftoken = cftoken;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Static nested class, so it needs no outer instance; unlike the outer class, it does not
     * implement IVO itself.
     */
    public static class ParamsBean {

        private String appId;
        private String customerEmail;
        private String customerPhone;
        private String notifyUrl;
        /**
         * Whole-number amount, so fractional values cannot be stored; it reads 0 when unset.
         */
        private int orderAmount;
        private String orderCurrency;
        /**
         * Kept as a string, so no numeric order or format is imposed on it.
         */
        private String orderId;

        public String getAppId() {
            return appId;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCurrency() {
            return orderCurrency;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCurrency(String orderCurrency) {
            this.orderCurrency = orderCurrency;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
