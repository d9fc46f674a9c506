package app.model;

import app.lib.base.bean.entity.BankCardAddBottomItem;

public class EmptyResponse extends BankCardAddBottomItem {
    /**
     * Explicit no-arg constructor for reflection-based creation.
     */
    public EmptyResponse(){}
}
