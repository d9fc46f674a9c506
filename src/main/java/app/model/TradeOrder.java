/*
 * Holds one trade order for display. Date, weight, standard, money and contact info are plain
 * strings, shown as given and not parsed here.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class TradeOrder extends BankCardAddBottomItem {
    /**
     * Boxed Integer, so it can be null; unboxing a null status into an int throws
     * NullPointerException.
     */
    public Integer status;
    public String date;
    public String weight;
    public String standard;
    public String money;
    public String contactInfo;

    public String getContactInfo() {
        return contactInfo;
    }

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }

    public String getStandard() {
        return standard;
    }

    public Integer getStatus() {
        return status;
    }

    public String getWeight() {
        return weight;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
