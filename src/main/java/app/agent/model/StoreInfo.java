/*
 * One store entry in the list that MarketApi.listStores returns and AgentShopListSubscriber passes
 * to the view. It holds identity, contact, hours, distance and images as public fields with
 * getters and setters.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class StoreInfo extends BankCardAddBottomItem {

    /**
     * This is a String id, the same type as the storeId argument of MarketApi.addMarket.
     */
    public String storeId;

    public String storeName;

    /**
     * This is separate from storeId; both are Strings, and nothing here links them.
     */
    public String storeUserId;

    public String storeAddr;

    public String storeOwnerName;

    public String telPhone;

    public String businessTime;

    /**
     * Integer rather than int, so a missing distance stays null; unboxing it into an int without a
     * check throws NullPointerException.
     */
    public Integer distance;

    /**
     * May be null when never set, so callers iterating the images should check first.
     */
    public List<String> storeImg;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getStoreOwnerName() {
        return storeOwnerName;
    }

    public void setStoreOwnerName(String storeOwnerName) {
        this.storeOwnerName = storeOwnerName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public List<String> getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(List<String> storeImg) {
        this.storeImg = storeImg;
    }
}
