package app.session.model;

import java.io.Serializable;

/**
 * Base of the app's beans; "empty" marks a placeholder row.
 */
public class BankCardAddBottomItem implements Serializable {

    /**
     * Defaults to false, so a bean is a real row unless marked.
     */
    public boolean empty;

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
