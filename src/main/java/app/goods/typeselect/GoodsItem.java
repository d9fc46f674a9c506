/*
 * Row model for TypeSelectPopup: a goods name plus a selected flag, which
 * TypeSelectPopup.selectItem clears on every row before setting it on one.
 */
package app.goods.typeselect;

import app.session.model.BankCardAddBottomItem;

public class GoodsItem extends BankCardAddBottomItem {

    public String goodsName;


    public boolean select;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
