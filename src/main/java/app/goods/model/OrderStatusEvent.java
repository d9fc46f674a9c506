/*
 * Event carrying an order with its old and new status strings, posted on EventBus.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

public class OrderStatusEvent extends BankCardAddBottomItem {

    public String fromStatus;
    public String toStatus;
    public MyOrder myOrderBean;
}
