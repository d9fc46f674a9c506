package app.client.farm.agent.model;

import app.session.model.BankCardAddBottomItem;

/**
 * Row model of CommonTextProvider; the row shows no fields of it.
 */
public class CommonTextItem extends BankCardAddBottomItem {
}
