/*
 * Carries one page of PlanRecord results along with its paging counters, all as public fields that
 * also have getters and setters. Nothing here checks the values, so current, pages, size and total
 * hold whatever was assigned and need not agree with records.size().
 */
package app.buygoods.model;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

public class PageResult extends BankCardAddBottomItem
{
    public int current;
    public boolean hitCount;
    public int pages;
    /**
     * May be null or empty. setRecords stores the given list object itself and getRecords returns
     * that same object.
     */
    public List<PlanRecord> records;
    public boolean searchCount;
    public int size;
    public int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<PlanRecord> getRecords() {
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

    public void setRecords(List<PlanRecord> records) {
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
