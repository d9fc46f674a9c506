/*
 * Data holder for a shop's address, owner name, avatar link, phone and purchase counts, each a
 * public String with a matching getter and setter.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

public class ShopInfo extends BankCardAddBottomItem {

    public String shopAdress;

    public String userName;

    public String headUrl;

    /**
     * The phone is kept as text, so leading zeros or a plus sign survive.
     */
    public String phone;

    /**
     * Counts are held as Strings, so callers must parse them before any arithmetic and handle null
     * when the field was never set.
     */
    public String purchaseNum;

    public String purchaseValidNum;

    public String getShopAdress() {
        return shopAdress;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getPurchaseValidNum() {
        return purchaseValidNum;
    }

    public void setPurchaseValidNum(String purchaseValidNum) {
        this.purchaseValidNum = purchaseValidNum;
    }
}
