/*
 * One page of orders as MyOrderListFragment.handleOrdersResult receives it; only records is passed
 * on to the list, while the paging counters and flags stay as they were set.
 */
package app.goods.model;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

/**
 "records": [
 ],
 "size": 0,
 "total": 0
 }
 */
public class OrderPage extends BankCardAddBottomItem {
    public int current;
    public int pages;
    /**
     * No default, unlike GoodsPage.records, so a page without records hands null to setData.
     */
    public List<MyOrder> records;
    public int size;
    public int total;
    /**
     * Plain flags that default to false.
     */
    public boolean hitCount;
    public boolean searchCount;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<MyOrder> getRecords() {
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

    public void setRecords(List<MyOrder> records) {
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
