package app.model;

import app.lib.base.bean.entity.BankCardAddBottomItem;

/**
 * Carries no fields and serves as a placeholder payload.
 */
public class EmptyBody extends BankCardAddBottomItem {
}
