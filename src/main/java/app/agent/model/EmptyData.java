/*
 * Declares no members and only gives BankCardAddBottomItem a distinct type name.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

public class EmptyData extends BankCardAddBottomItem {

}
