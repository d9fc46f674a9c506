/*
 * Wraps a list of ResArrItem that starts empty rather than null, so getResArr returns a usable
 * list until setResArr replaces it, possibly with null.
 */
package app.home.data;

import java.util.ArrayList;

import app.session.model.BankCardAddBottomItem;

public class ResArrResponse extends BankCardAddBottomItem {


    public ArrayList<ResArrItem> resArr = new ArrayList<>();

    public ArrayList<ResArrItem> getResArr() {
        return resArr;
    }

    public void setResArr(ArrayList<ResArrItem> resArr) {
        this.resArr = resArr;
    }
}
