/*
 * Carries one flag, whether a card is bound, with a getter and setter over the public field.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class BindCardFlag extends BankCardAddBottomItem {
    public boolean isBindCard;

    public boolean isBindCard() {
        return isBindCard;
    }

    public void setBindCard(boolean bindCard) {
        isBindCard = bindCard;
    }
}
