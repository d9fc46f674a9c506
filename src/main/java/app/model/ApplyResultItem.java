package app.model;

import app.session.model.BankCardAddBottomItem;

/**
 * Dictionary entry (/app/dict/list): a label and its value.
 */
public class ApplyResultItem extends BankCardAddBottomItem {

    /**
     * Either field is null when the reply leaves it out.
     */
    public String label;
    public String value;
}
