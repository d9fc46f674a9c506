/*
 * Holds an order row's time and count strings on top of BankCardAddBottomItem, and formats the
 * time for display.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class OrderItem extends BankCardAddBottomItem {
    public String time = "";
    public String countNum = "";
    public String getCountNum() {
        return countNum;
    }

    /**
     * Splits time on dashes and joins the last two parts with a slash only when there are exactly
     * three parts, so "a-b-c" gives "b/c". "a-b" or "a-b-" comes back unchanged, because split
     * drops trailing empties; an empty time returns "", and a null time throws.
     */
    public String getOrderTime() {
        String orderTime = this.time;
        if( orderTime.length() > 0 ){
            String[] parts = orderTime.split("-");
            if( parts.length == 3 ){
                //缩短为类似03/08的格式
                StringBuilder builder = new StringBuilder()
                        .append(parts[1])
                        .append("/")
                        .append(parts[2]);
                orderTime = builder.toString();
            }
        }
        return orderTime;
    }

    public String getTime() {
        return time;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
