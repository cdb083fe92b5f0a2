/*
 * Holds one withdrawal record row for a multi-type list adapter: the amount and fee figures, the
 * target account details, payout references, a status with a failure message, and timestamps. The
 * class is a mutable bean whose getters return exactly what the setters stored; it computes
 * nothing, so any relation among amount, disbursement, serviceFee and gstFee, or between status
 * and failMessage, must come from whoever fills it.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class RecordWithDrawlItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 2586223708921741998L;
    private String id;
    private String userId;
    private String userAccountId;
    private String withdrawAccountId;
    private String payoutOrderNo;
    private String remark;
    /**
     * status and times are raw ints starting at 0; this class gives no value a meaning and does
     * not bound times.
     */
    private int status;
    private int times;
    /**
     * The four money fields are BigDecimal and null until set, so check for null before calling
     * methods on them; keeping them BigDecimal keeps sums of fees exact in decimal.
     */
    private BigDecimal amount;
    private String beneficiaryId;
    /**
     * withdrawAccount and withdrawAccountId are stored independently; nothing checks that they
     * describe the same account.
     */
    private String withdrawAccount;
    /**
     * withdrawAccountType is a String here while MyWithdrawAccountBean keeps its account type as
     * an int, so copying between them needs a conversion.
     */
    private String withdrawAccountType;
    private String mobile;
    private BigDecimal disbursement;
    private BigDecimal serviceFee;
    private BigDecimal gstFee;
    /**
     * failMessage is a plain string, null by default, and is not cleared when status changes.
     */
    private String failMessage;
    private String gmtCreated;
    private String gmtModified;
    /**
     * No constructor sets itemType, so getItemType returns 0 until setItemType is called.
     */
    private int itemType;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public BigDecimal getDisbursement() {
        return disbursement;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public BigDecimal getGstFee() {
        return gstFee;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayoutOrderNo() {
        return payoutOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public int getStatus() {
        return status;
    }

    public int getTimes() {
        return times;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWithdrawAccount() {
        return withdrawAccount;
    }

    public String getWithdrawAccountId() {
        return withdrawAccountId;
    }

    public String getWithdrawAccountType() {
        return withdrawAccountType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setDisbursement(BigDecimal disbursement) {
        this.disbursement = disbursement;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGstFee(BigDecimal gstFee) {
        this.gstFee = gstFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayoutOrderNo(String payoutOrderNo) {
        this.payoutOrderNo = payoutOrderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWithdrawAccount(String withdrawAccount) {
        this.withdrawAccount = withdrawAccount;
    }

    public void setWithdrawAccountId(String withdrawAccountId) {
        this.withdrawAccountId = withdrawAccountId;
    }

    public void setWithdrawAccountType(String withdrawAccountType) {
        this.withdrawAccountType = withdrawAccountType;
    }
}
