/*
 * Bean for one goods entry, holding price, standards and title as strings and goodsUrl as an int;
 * each field has a plain getter and setter that neither checks nor converts the value.
 */
package app.home.data;

import app.session.model.BankCardAddBottomItem;

public class GoodsItem extends  BankCardAddBottomItem{

    public String goodsPrice;

    public String goodsStandards;

    public String goodsTitle;

    /**
     * An int, not a String, unlike the other fields; its getter and setter pass it through
     * unchanged.
     */
    public int goodsUrl;

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsStandards() {
        return goodsStandards;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStandards(String goodsStandards) {
        this.goodsStandards = goodsStandards;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsUrl(int goodsUrl) {
        this.goodsUrl = goodsUrl;
    }
}
