/*
 * Holds one withdrawal account record as a mutable bean: every field starts at its default (0 for
 * ints, null for strings) and changes only through its matching setter, with no validation,
 * parsing or derived values. The card, account number, code and upi fields sit side by side, and
 * nothing here ties the int type to which of them are filled.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class MyWithdrawAccountBean implements IVO {
    /**
     * Only takes effect if IVO makes the class Serializable; changing it then makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 4106280878775789084L;
    private int id;
    private int userId;
    private int type;
    private String mobile;
    private String name;
    private String bankCardNo;
    private String ifscCode;
    private String accountNo;
    private String upi;
    private String email;
    private String address;
    /**
     * isDefault and deleted are plain ints rather than booleans; the class accepts any value and
     * gives none of them a meaning.
     */
    private int isDefault;
    private int deleted;
    /**
     * Both timestamps are kept as the raw strings they were set to; no format is enforced or
     * parsed.
     */
    private String gmtCreated;
    private String gmtModified;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getEmail() {
        return email;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUpi() {
        return upi;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
