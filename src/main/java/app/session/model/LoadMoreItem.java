package app.session.model;

/**
 * Footer row of a paged list: status 1 retry, 2 loading, 3 end.
 */
public class LoadMoreItem extends BankCardAddBottomItem {

    /**
     * Starts at 0, which is none of 1, 2 or 3.
     */
    public int status;
}
