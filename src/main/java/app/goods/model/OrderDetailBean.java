/*
 * Data holder for the full view of one order, adding the recipient's name and phone and the
 * store's id, name, address and service phone to the goods, price, status and time fields that
 * MyOrder also carries. Unlike MyOrder, no field has a default, so unset strings read as null just
 * like unset numbers. MyOrder can hold one in orderDetailBean, and the order screens'
 * handleOrderDetail callback takes one.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

/**
 * "addrUserName": "string",//用户姓名
 * "addrUserPhone": "string",//用户手机号
 * "goodsName": "string",//商品名称
 * "goodsNums": 0,//商品数量
 * "goodsPrice": 0,//商品单价
 * "goodsSpct": "string",//商品详情
 * "goodsTotalPrice": 0,//商品总价
 * "marketOrderNo": "string",//市场订单号
 * "marketUserId": "string",//市场用户标识
 * "orderStatus": "string",//订单状态
 * "orderTime": 0,//订单创建时间
 * "payTime": 0,//订单支付时间
 * "payUserId": "string",//支付用户ID
 * "storeAddr": "string",//店铺地址
 * "storeName": "string",//店铺名称
 * "storeUserId": "string",//店铺ID
 * "telPhone": "string"//客服电话
 */
public class OrderDetailBean extends BankCardAddBottomItem {
    /**
     * Recipient fields; MyOrder has no counterpart for these two.
     */
    public String addrUserName;
    public String addrUserPhone;
    public String goodsName;
    public Integer goodsNums;
    /**
     * Unit price and total are stored as given; the total is not derived from price and goodsNums
     * here.
     */
    public Long goodsPrice;
    public String goodsSpct;
    public Long goodsTotalPrice;
    public String marketOrderNo;
    public String marketUserId;
    public String orderStatus;
    /**
     * Both times are boxed Long values with no default, so they read as null until set.
     */
    public Long orderTime;
    public Long payTime;
    public String payUserId;
    /**
     * Store fields: its id, name and address, followed by the service phone.
     */
    public String storeAddr;
    public String storeName;
    public String storeUserId;
    public String telPhone;

    public String getAddrUserName() {
        return addrUserName;
    }

    public String getAddrUserPhone() {
        return addrUserPhone;
    }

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

    public String getMarketOrderNo() {
        return marketOrderNo;
    }

    public String getMarketUserId() {
        return marketUserId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setAddrUserName(String addrUserName) {
        this.addrUserName = addrUserName;
    }

    public void setAddrUserPhone(String addrUserPhone) {
        this.addrUserPhone = addrUserPhone;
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

    public void setMarketOrderNo(String marketOrderNo) {
        this.marketOrderNo = marketOrderNo;
    }

    public void setMarketUserId(String marketUserId) {
        this.marketUserId = marketUserId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
