/*
 * Adds no fields or methods of its own to BankCardAddBottomItem.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class PlanExtra extends BankCardAddBottomItem
{
}
