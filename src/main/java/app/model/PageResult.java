/*
 * Maps one page of account records as returned by getAccountRecords: the page counters plus that
 * page's TransactionRecord list.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

/*
Json bean 定义
 */
public class PageResult  extends BankCardAddBottomItem {

    public int current; //页码
    public boolean hitCount;
    public int pages; //总页数;
    /**
     * Has no default, so it stays null when the response or a caller sets no records; check it
     * before iterating.
     */
    public List<TransactionRecord> records;
    public boolean searchCount;
    /**
     * size, total and pages are stored as received; nothing here derives pages from size and
     * total.
     */
    public int size;
    public int total; //总条数

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<TransactionRecord> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<TransactionRecord> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
