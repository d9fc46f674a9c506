/*
 * Holds one page of `PurchaseOrder` records together with paging counters, and is the payload
 * `OfflineBusinessListCallback` hands to `showOrderPage`. Each field has a plain getter and setter
 * with no logic, so nothing checks that the counters agree with each other or with the record
 * list.
 */
package app.goods.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class PageResult extends BankCardAddBottomItem {
   public int current;
   public boolean hitCount;
   public int pages;
   /**
    * Null until set. Nothing here turns a missing list into an empty one, so callers of
    * `getRecords` must handle null.
    */
   public List<PurchaseOrder> records;
   public boolean searchCount;
   public int size;
   /**
    * Stored as given, and `pages` is not derived from it. With `total` 25 and `size` 10, `pages`
    * stays whatever was set rather than becoming 3.
    */
   public int total;

   public int getCurrent() {
        return current;
   }

    public int getPages() {
        return pages;
    }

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
