package app.model;

import app.lib.base.bean.entity.BankCardAddBottomItem;

/**
 * Single flag wrapper; BindCardState below has identical fields.
 */
public class BindCardFlag extends BankCardAddBottomItem {
    public boolean isBindCard;

    public boolean isBindCard() {
        return isBindCard;
    }

    public void setBindCard(boolean bindCard) {
        isBindCard = bindCard;
    }
}
