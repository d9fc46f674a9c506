/*
 * Carries one sub-order of a purchase plan as returned to CreatePlanOrderSubOrderObserver,
 * PhoneCreateOrderObserver and PhoneOrderConfirmObserver: goods, quantity, prices, times, the
 * ordering and paying users and the plan numbers. Every field is public, so code can bypass the
 * getters. Most strings default to "", while orderStatus, puchBuName, puchPlanType and every boxed
 * number start as null.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class PlanSubOrder extends BankCardAddBottomItem {
    public String goodsName = "";
    /**
     * Boxed, so an absent quantity stays null; read it through getGoodsNums to get zero instead.
     */
    public Double goodsNums;
    public String goodsSpct = "";
    /**
     * Prices and times are boxed Long with no default, so their getters can return null, and
     * unboxing them to long would throw a NullPointerException.
     */
    public Long goodsTotalPrice;
    public Long unitPrice;
    public Long orderTime;
    public Long payTime;
    /**
     * Unlike most string fields this has no "" default, so getOrderStatus returns null until it is
     * set.
     */
    public String orderStatus;
    public String orderUserId = "";
    public String orderUserName = "";
    public String orderUserPhone = "";
    public String payUserId  = "";
    public String payUserName  = "";
    public String payUserPhone  = "";
    public String planNo  = "";
    public String planOrderNo  = "";
    /**
     * Also starts as null, as does puchPlanType below.
     */
    public String puchBuName;
    //采购计划类型
    public String puchPlanType;
    //备注
    public String remake = "";

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Substitutes a new zero Double when goodsNums is null, so this getter never returns null.
     * Each call allocates a fresh object, so compare results with equals or doubleValue, not ==.
     */
    public Double getGoodsNums() {
        if( goodsNums == null ){
            return new Double(0d);
        }
        return goodsNums;
    }

    /**
     * Passing null here is allowed; the getter then reports zero again.
     */
    public void setGoodsNums(Double goodsNums) {
        this.goodsNums = goodsNums;
    }

    public String getGoodsSpct() {
        return goodsSpct;
    }

    public void setGoodsSpct(String goodsSpct) {
        this.goodsSpct = goodsSpct;
    }

    /**
     * Returns the raw field, which is null until set.
     */
    public Long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(Long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    /**
     * Same null rule as the total price.
     */
    public Long getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getOrderUserPhone() {
        return orderUserPhone;
    }

    public void setOrderUserPhone(String orderUserPhone) {
        this.orderUserPhone = orderUserPhone;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getPayUserPhone() {
        return payUserPhone;
    }

    public void setPayUserPhone(String payUserPhone) {
        this.payUserPhone = payUserPhone;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlanOrderNo() {
        return planOrderNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPlanOrderNo(String planOrderNo) {
        this.planOrderNo = planOrderNo;
    }

    public void setPuchBuName(String puchBuName) {
        this.puchBuName = puchBuName;
    }

    public String getPuchBuName() {
        return puchBuName;
    }

    public void setPuchPlanType(String puchPlanType) {
        this.puchPlanType = puchPlanType;
    }

    public String getPuchPlanType() {
        return puchPlanType;
    }
}
