/*
 * Holds the data of one order placed against a plan, including the codes and user ids that go with
 * it, as public fields with getters and setters. Nothing here checks the values. In particular,
 * planOrderAmt is stored as given and is never derived from unitPrice and planOrderNum.
 * currentUserId is filled from UserStoreAccess when the object is constructed, so
 * UserStoreAccess.getUserStore() must return a store at that time.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;
import user.store.UserStoreAccess;

public class PlanOrder extends BankCardAddBottomItem
{
    //当前用户id
    public String  currentUserId = UserStoreAccess.getUserStore().getUserId();
    // 短信验证码
    public String  msgCode;


    /**
     * A plain string with no format check; it is kept apart from the user ids below.
     */
    public String  phoneNo;
    // 二维码
    public String  qrCode;
    // 采购单id
    public String  planNo;
    // 采购数量
    public Double  planOrderNum;
    // 采购商品名称
    public String  planOrderGoodsName;
    // 采购单价
    public Long    unitPrice;
    // 单位
    public String  planOrderUnit;
    // 合计金额
    public Long    planOrderAmt;
    /**
     * remake and type are free strings; nothing in this class limits the values they may hold.
     */
    public String  remake;
    public String  type;
    // 用户id
    public String  userId;

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPlanNo() {
        return planNo;
    }

    public Long getPlanOrderAmt() {
        return planOrderAmt;
    }

    public String getPlanOrderGoodsName() {
        return planOrderGoodsName;
    }

    public Double getPlanOrderNum()
    {
        return planOrderNum;
    }

    public String getPlanOrderUnit() {
        return planOrderUnit;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRemake() {
        return remake;
    }

    public String getType() {
        return type;
    }

    public Long getUnitPrice()
    {
        return unitPrice;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Replaces the id read from UserStoreAccess at construction. userId is a separate field and is
     * not changed by this call.
     */
    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    /**
     * Stored as given; nothing here keeps it equal to unitPrice times planOrderNum.
     */
    public void setPlanOrderAmt(Long planOrderAmt)
    {
        this.planOrderAmt = planOrderAmt;
    }

    public void setPlanOrderGoodsName(String planOrderGoodsName) {
        this.planOrderGoodsName = planOrderGoodsName;
    }

    /**
     * A Double, unlike the Long unitPrice and planOrderAmt, so quantities may be fractional.
     */
    public void setPlanOrderNum(Double planOrderNum) {
        this.planOrderNum = planOrderNum;
    }

    public void setPlanOrderUnit(String planOrderUnit) {
        this.planOrderUnit = planOrderUnit;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(Long unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
