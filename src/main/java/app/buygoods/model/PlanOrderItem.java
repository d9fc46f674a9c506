/*
 * Wraps one PlanRecord together with a type string, both as public fields.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class PlanOrderItem extends BankCardAddBottomItem {

    public String type;
    public PlanRecord planOrderItemBean;

}
