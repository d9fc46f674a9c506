/*
 * Empty subclass of BankCardAddBottomItem that adds no fields or behaviour.
 */
package app.goodsorder.model;

import app.session.model.BankCardAddBottomItem;

public class OrderRootInfo extends BankCardAddBottomItem {

}
