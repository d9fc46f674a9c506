/*
 * Data holder for one priced variant of a goods entry, read and written through plain getters and
 * setters with no checks; GoodsItem keeps a list of these in its details field.
 */
package app.goods.model;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

/**
 "goodsDetail": [
 "string"
 ],
 "goodsDetailId": "string",
 "goodsPrice": 0,
 "prdtSpct": "string"
 }
 */
public class GoodsDetailBean extends BankCardAddBottomItem {
    /**
     * Stays null until set; unlike GoodsPage.records it has no empty-list default.
     */
    public List<String> goodsDetail;
    public String goodsDetailId;
    /**
     * Boxed, so an absent price reads as null rather than 0.
     */
    public Long goodsPrice;
    public String prdtSpct;


    public List<String> getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoodsDetailId() {
        return goodsDetailId;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public String getPrdtSpct() {
        return prdtSpct;
    }

    public void setGoodsDetail(List<String> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsDetailId(String goodsDetailId) {
        this.goodsDetailId = goodsDetailId;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setPrdtSpct(String prdtSpct) {
        this.prdtSpct = prdtSpct;
    }
}
