package app.model;

import app.lib.base.bean.entity.BankCardAddBottomItem;

/**
 * Placeholder with no fields, like EmptyBody.
 */
public class EmptyPayload extends BankCardAddBottomItem {
}
