/*
 * Data holder for one goods entry in a list page, grouping its priced variants in details and
 * carrying name, image and popularity fields; GoodsPage keeps these in its records list.
 */
package app.goods.model;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

/**
 "records": [
 {
 "details": [
 {
 "goodsDetailId": "string",
 "goodsPrice": 0,
 "prdtSpct": "string"
 }
 ],
 "goodsId": "string",
 "goodsImgUrl": "string",
 "goodsName": "string",
 "isHot": 0,
 "totalBuy": 0
 */
public class GoodsItem extends BankCardAddBottomItem {
    /**
     * Variants of this entry, each with its own id and price; null until set.
     */
    public List<GoodsDetailBean> details;
    public String goodsId;
    public String goodsImgUrl;
    public String goodsName;
    /**
     * Boxed and possibly null, so unboxing it to compare with IS_HOT throws NullPointerException
     * when unset.
     */
    public Integer isHot;
    public Integer totalBuy;
    public static final int IS_HOT=1;//推荐:1

    public List<GoodsDetailBean> getDetails() {
        return details;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public Integer getTotalBuy() {
        return totalBuy;
    }

    public void setDetails(List<GoodsDetailBean> details) {
        this.details = details;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public void setTotalBuy(Integer totalBuy) {
        this.totalBuy = totalBuy;
    }
}
