/*
 * Has no fields of its own and adds nothing to BankCardAddBottomItem.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class EmptyPayload extends BankCardAddBottomItem {
}
