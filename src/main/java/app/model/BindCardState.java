/*
 * Holds the same single bound-card flag and accessors as BindCardFlag, under a separate type.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class BindCardState extends BankCardAddBottomItem {
    public boolean isBindCard;

    public boolean isBindCard() {
        return isBindCard;
    }

    public void setBindCard(boolean bindCard) {
        isBindCard = bindCard;
    }
}
