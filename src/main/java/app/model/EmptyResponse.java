/*
 * Declares only an explicit no-argument constructor and no fields of its own.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class EmptyResponse extends BankCardAddBottomItem {
    public EmptyResponse(){}
}
