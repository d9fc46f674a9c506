package app.goods.model;

import app.model.ApplyResultItem;

/**
 * One hot search word, a row of the hot_search dictionary (/app/dict/list).
 */
public class HotSearchItem extends ApplyResultItem {

    /**
     * Returns the entry's value, not its label.
     */
    public String getValue() {
        return value;
    }
}
