package app.goodsorder.model;

import java.io.Serializable;

import app.session.model.BankCardAddBottomItem;

/**
 * Order detail record; every value, price and count included, is held as a String, so callers must
 * parse numbers themselves.
 */
public class GoodsOrderDetailInfo extends BankCardAddBottomItem implements Serializable {

    public String orderId; // 订单Id
    public String goodsImgUrl;// 商品图片
    public String goodsName; // 商品名称
    public String goodsPrice; // 商品报价
    public String shoopName; // 商店名称
    public String shoopAddress; // 商店地址
    public String shoopPhone; // 商店电话
    public String shoopImgurl; // 商店图片
    public String buyUserName; // 购买者名称
    public String buyUserphone; // 购买者电话
    public String orderTime; // 下单时间
    public String orderState; // 订单状态
    public String userType; // 我的身份
    public String goodsNum; // 货物数量
    public String shoopUser; // 店主
    public String goodsType; // 货物类型
    public String goodsTotalPrice; // 总报价

}
