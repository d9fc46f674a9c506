/*
 * One page of goods results: the current page number, the page count and the entries on that page.
 */
package app.goods.model;

import java.util.ArrayList;
import java.util.List;

import app.session.model.BankCardAddBottomItem;

/**
 * {
 "current": 0,
 "pages": 0,
 "records": [
 ]
 }
 */
public class GoodsPage extends BankCardAddBottomItem {
    public int current;
    public int pages;
    /**
     * Starts as an empty list so a page built without records can be iterated; setRecords may
     * still replace it with null.
     */
    public List<GoodsItem> records=new ArrayList<>();


    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<GoodsItem> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<GoodsItem> records) {
        this.records = records;
    }
}
