package app.goodsorder.model;

import java.io.Serializable;

import app.session.model.BankCardAddBottomItem;

/**
 * Goods order row; all fields are Strings, so a missing or malformed price or count stays
 * unchecked until it is used.
 */
public class GoodsOrderInfo extends BankCardAddBottomItem implements Serializable {

    public String orderId; // 商品订单Id
    public String goodsImgUrl; // 商品图片
    public String goodsName; // 商品名称
    public String goodsPrice; // 商品单价
    public String shoopName; // 商店名称
    public String shoopAddress; // 商店地址
    public String shoopPhone; // 商店电话
    public String shoopImgurl; // 商店图片
    public String buyUserName; // 购买者名字
    public String buyUserphone; // 购买者电话
    public String orderTime; // 下单时间
    public String orderState; // 订单状态
    public String userType; // 用户类型
    public String goodsNum; // 货物数量
    public String shoopUser; // 店主
    public String goodsTotalPrice; // 货物总价
    public String goodsType; // 货物类型

}
