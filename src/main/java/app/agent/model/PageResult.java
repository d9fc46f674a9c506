/*
 * One page of user records from listManagers; the paging counters are ints that default to zero.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class PageResult extends BankCardAddBottomItem {

    public List<UserProfile> records;
    public int size;
    public int current;
    public int userType;
    public int maxLimit;
    public int pages;
    public int total;

}
