/*
 * Holds an order number with the status strings to move it from and to.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

public class OrderStatusRequest extends BankCardAddBottomItem {
    public String fromStatus;
    public String toStatus;
    public String orderNo;
}
