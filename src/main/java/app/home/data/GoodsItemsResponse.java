/*
 * Response wrapper holding a list of GoodsItem; the field is null until set, and the getter
 * returns the same list instance that was stored.
 */
package app.home.data;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

public class GoodsItemsResponse extends BankCardAddBottomItem {

    public List<GoodsItem> goodsItems;

    public List<GoodsItem> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
    }
}
