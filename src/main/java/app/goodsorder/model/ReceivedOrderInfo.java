package app.goodsorder.model;

import java.io.Serializable;

import app.session.model.BankCardAddBottomItem;

/**
 * Received order row with the same String fields as the other order models; numeric fields are not
 * parsed here.
 */
public class ReceivedOrderInfo extends BankCardAddBottomItem implements Serializable {

    public String orderId; // 订单id
    public String goodsImgUrl; // 商品图片
    public String goodsName; // 商品名称
    public String goodsPrice; // 商品单价
    public String shoopName; // 商家名称
    public String shoopAddress; // 商家地址
    public String shoopPhone; // 商家电话
    public String shoopImgurl; // 商家Url
    public String buyUserName; // 买家名称
    public String buyUserphone; // 买家电话
    public String orderTime; // 下单时间
    public String orderState; // 订单状态
    public String userType; // 用户类型
    public String goodsNum; // 货物数量
    public String shoopUser; // 商铺用户
    public String goodsTotalPrice; // 总价
    public String goodsType; // 货物类型

}
