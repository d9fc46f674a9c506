/*
 * Carries one purchase order as public fields with matching getters and setters and no logic. It
 * is the element type of `PageResult.records` and the object `OfflineOrderCallback` passes to
 * `showOrderDetail`. Because the fields are public, code can bypass the accessors, and the setters
 * store values without any check.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

public class PurchaseOrder extends BankCardAddBottomItem {
    /**
     * A boxed `Long`, so it may be null, and unboxing it into a `long` (for example in arithmetic)
     * throws `NullPointerException`. The same holds for `unitPrice` and the three time fields.
     */
    public Long ordAmt;
    public String remarks;
    public String orderStatus;
    public Long unitPrice;
    /**
     * The time fields are kept as plain `Long` values, and this class neither converts nor formats
     * them.
     */
    public Long updateDate;
    public Long payOrderTime;
    public String ecUserid;
    public String ordVar;
    public String id;
    public Long upOrderTime;
    /**
     * Typed as `String`, unlike the `int` `page` field, so no numeric parsing or range check
     * happens here.
     */
    public String limit;
    public String userId;
    public String purchPlanNo;
    public String puchBuName;
    public String purchOrderNo;
    public String ordUnit;
    /**
     * Kept as a `String` while `ordAmt` and `unitPrice` are `Long`, so any arithmetic combining
     * them needs a conversion outside this class.
     */
    public String ordWgt;
    /**
     * A primitive `int`, so it reads 0 when never set, whereas every reference field reads null.
     */
    public int page;

    public String getEcUserid() {
        return ecUserid;
    }

    public String getId() {
        return id;
    }

    public String getLimit() {
        return limit;
    }

    public Long getOrdAmt() {
        return ordAmt;
    }

    public String getOrdUnit() {
        return ordUnit;
    }

    public String getOrdVar() {
        return ordVar;
    }

    public String getOrdWgt() {
        return ordWgt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Returns the primitive value, so unlike the `Long` getters it cannot signal a missing value
     * with null.
     */
    public int getPage() {
        return page;
    }

    public Long getPayOrderTime() {
        return payOrderTime;
    }

    public String getPuchBuName() {
        return puchBuName;
    }

    public String getPurchOrderNo() {
        return purchOrderNo;
    }

    public String getPurchPlanNo() {
        return purchPlanNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getUnitPrice() {
        return unitPrice;
    }

    public Long getUpOrderTime() {
        return upOrderTime;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setEcUserid(String ecUserid) {
        this.ecUserid = ecUserid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOrdAmt(Long ordAmt) {
        this.ordAmt = ordAmt;
    }

    public void setOrdUnit(String ordUnit) {
        this.ordUnit = ordUnit;
    }

    public void setOrdVar(String ordVar) {
        this.ordVar = ordVar;
    }

    public void setOrdWgt(String ordWgt) {
        this.ordWgt = ordWgt;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPayOrderTime(Long payOrderTime) {
        this.payOrderTime = payOrderTime;
    }

    public void setPuchBuName(String puchBuName) {
        this.puchBuName = puchBuName;
    }

    public void setPurchOrderNo(String purchOrderNo) {
        this.purchOrderNo = purchOrderNo;
    }

    public void setPurchPlanNo(String purchPlanNo) {
        this.purchPlanNo = purchPlanNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUnitPrice(Long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpOrderTime(Long upOrderTime) {
        this.upOrderTime = upOrderTime;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
