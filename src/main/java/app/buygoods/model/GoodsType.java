/*
 * Pairs a goods name with a type string as public fields, with no accessors.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class GoodsType extends BankCardAddBottomItem
{
    public String name;
    public String type;
}
