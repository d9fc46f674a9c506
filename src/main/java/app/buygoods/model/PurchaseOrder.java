/*
 * Models one purchase order row with quantity, amount, times, user and ecUser contact fields, plan
 * and order numbers and a status code, plus page and limit fields. Fields are public and mostly
 * exposed through plain getters and setters. The two methods that compute anything are getOrdWgt,
 * which replaces a missing weight with zero, and getOrderStatusName, which turns the status code
 * into a display label.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

/**
 * One purchase order row, also used as the record type in PurchaseOrderPage.
 */
public class PurchaseOrder extends BankCardAddBottomItem {
    /**
     * page is a primitive int defaulting to 0, while limit is a String that starts null; both sit
     * on each row rather than on a separate request object.
     */
    public int page;
    public Double ordWgt;
    /**
     * ordAmt and payOrderTime are boxed Longs and can be null, whereas upOrderTime and unitPrice
     * below are primitive long and read as 0 when unset.
     */
    public Long ordAmt;
    public Long payOrderTime;
    public long upOrderTime;
    public long unitPrice;
    public String puchBuName;
    public String userName;
    public String userId;
    public String userPhone;
    public String id;
    public String ecUserName;
    public String ecUserPhone;
    public String ecUserid;
    public String updateDate;
    /**
     * ordUnit, ordVar, orderStatus, purchOrderNo, purchPlanNo and remarks get non-null defaults.
     * limit and the strings from puchBuName to updateDate start as null, so their getters can
     * return null.
     */
    public String ordUnit = "";
    public String ordVar = "";
    public String limit;
    /**
     * Defaults to "0", which getOrderStatusName maps to an empty label, just like any unlisted
     * code.
     */
    public String orderStatus = "0";//0 未知 1待确认 2待支付 3已完成 4已取消
    public String purchOrderNo = "";
    public String purchPlanNo = "";
    public String remarks = "";

    public void setEcUserName(String ecUserName) {
        this.ecUserName = ecUserName;
    }

    public void setEcUserPhone(String ecUserPhone) {
        this.ecUserPhone = ecUserPhone;
    }

    public String getEcUserid() {
        return ecUserid;
    }

    public void setEcUserid(String ecUserid) {
        this.ecUserid = ecUserid;
    }

    public void setPuchBuName(String puchBuName) {
        this.puchBuName = puchBuName;
    }

    public String getPuchBuName() {
        return puchBuName;
    }

    public String getEcUserName() {
        return ecUserName;
    }

    public String getEcUserPhone() {
        return ecUserPhone;
    }

    public void setUpOrderTime(long upOrderTime) {
        this.upOrderTime = upOrderTime;
    }

    public void setUnitPrice(long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public long getUpOrderTime() {
        return upOrderTime;
    }

    public long getUnitPrice() {
        return unitPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public Long getPayOrderTime() {
        return payOrderTime;
    }

    public void setPayOrderTime(Long payOrderTime) {
        this.payOrderTime = payOrderTime;
    }

    public String getId() {
        return id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserName() {
        return userName;
    }


    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setPurchPlanNo(String purchPlanNo) {
        this.purchPlanNo = purchPlanNo;
    }

    public void setPurchOrderNo(String purchOrderNo) {
        this.purchOrderNo = purchOrderNo;
    }

    public String getPurchOrderNo() {
        return purchOrderNo;
    }

    public String getPurchPlanNo() {
        return purchPlanNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setOrdAmt(Long ordAmt) {
        this.ordAmt = ordAmt;
    }

    /**
     * Never returns null: a missing weight becomes a new Double of zero, so callers can unbox it
     * with doubleValue without a null check.
     */
    public Double getOrdWgt() {
        if( ordWgt == null ){
            return new Double(0d);
        }
        return ordWgt;
    }

    public String getOrdUnit() {
        return ordUnit;
    }

    public String getOrdVar() {
        return ordVar;
    }

    public Long getOrdAmt() {
        return ordAmt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrdWgt(Double ordWgt) {
        this.ordWgt = ordWgt;
    }

    public void setOrdUnit(String ordUnit) {
        this.ordUnit = ordUnit;
    }

    public void setOrdVar(String ordVar) {
        this.ordVar = ordVar;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    /**
     * Compares with "1".equals(orderStatus), so a null status gives "" rather than throwing. For
     * example, "2" yields 待支付, while "0", null or an unknown code like "5" yield an empty string,
     * not an error.
     */
    public String getOrderStatusName(){
        String name = "";
        if("1".equals(orderStatus)){
            name = "待确认";
        }
        else if("2".equals(orderStatus)){
            name = "待支付";
        }
        else if("3".equals(orderStatus)){
            name = "已完成";
        }
        else if("4".equals(orderStatus)){
            name = "已取消";
        }
        return name;
    }
}
