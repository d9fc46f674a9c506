/*
 * Plain data holder for one page of PurchaseOrder results: paging counters, two flags and the
 * record list. Getters and setters only read or assign the public fields, so both access paths
 * share the same values and neither checks ranges or consistency between pages, size and total.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

/**
 * 分页数据 用于计划订单详情查询
 */
public class PurchaseOrderPage extends BankCardAddBottomItem {
    /**
     * Paging wrapper for plan order detail queries; fields mirror the server's page object and are
     * filled by deserialization through the public fields or setters.
     */
    public int current;
    public boolean hitCount;
    public int pages;
    public List<PurchaseOrder> records;
    public boolean searchCount;
    public int size;
    public int total;


    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * May be null when the response carried no records; callers should check before iterating.
     */
    public List<PurchaseOrder> getRecords() {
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

    public void setRecords(List<PurchaseOrder> records) {
        // Stores the caller's list reference as given, so later changes to that list show through
        // getRecords.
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
