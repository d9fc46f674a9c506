/*
 * Data holder for one order row in the order lists: MyOrderListFragment shows it through
 * MyOrderProvider, rewrites orderStatus when an OrderStatusEvent arrives, finds rows by
 * marketOrderNo and starts payment with goodsTotalPrice. It can also hold a fuller
 * OrderDetailBean.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

/**
 "records": [
 {
 "goodsName": "string",
 "goodsNums": 0,
 "goodsPrice": 0,
 "goodsSpct": "string",
 "goodsTotalPrice": 0,
 "goodsUrl": "string",
 "marketOrderNo": "string",
 "marketUserId": "string",
 "orderStatus": "string",
 "orderTime": 0,
 "payIntegral": 0,
 "payMoney": 0,
 "payTime": 0,
 "payUserId": "string"
 }
 */
public class MyOrder extends BankCardAddBottomItem {

    /**
     * Null until set; nothing in this class fills it from the other fields.
     */
    public OrderDetailBean orderDetailBean;

    /**
     * String fields start as empty strings, so their getters return "" rather than null for unset
     * text; the numeric fields below have no default and return null.
     */
    public String goodsName="";
    public Integer goodsNums;
    public Long goodsPrice;
    public String goodsSpct="";
    /**
     * Amount passed to the pay sheet and to the pay result screen.
     */
    public Long goodsTotalPrice;
    public String goodsUrl="";
    /**
     * Key used to match rows to status events and to name the order in pay, confirm and refund
     * calls; an empty number never matches in findOrderByNo.
     */
    public String marketOrderNo="";
    public String marketUserId="";
    /**
     * Status kept as text such as "2" or "4" and compared as text with the list tab's numeric
     * status turned into a string.
     */
    public String orderStatus="";
    public Long orderTime;
    public Long payIntegral;
    public Long payMoney;
    public Long payTime;
    public String payUserId="";

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getGoodsNums() {
        return goodsNums;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpct() {
        return goodsSpct;
    }

    public Long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getMarketOrderNo() {
        return marketOrderNo;
    }

    public String getMarketUserId() {
        return marketUserId;
    }

    public OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Long getPayIntegral() {
        return payIntegral;
    }

    public Long getPayMoney() {
        return payMoney;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNums(Integer goodsNums) {
        this.goodsNums = goodsNums;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpct(String goodsSpct) {
        this.goodsSpct = goodsSpct;
    }

    public void setGoodsTotalPrice(Long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setMarketOrderNo(String marketOrderNo) {
        this.marketOrderNo = marketOrderNo;
    }

    public void setMarketUserId(String marketUserId) {
        this.marketUserId = marketUserId;
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayIntegral(Long payIntegral) {
        this.payIntegral = payIntegral;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }
}
