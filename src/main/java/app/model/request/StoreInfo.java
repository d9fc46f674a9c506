/*
 * Store details that getStoreDetail returns: title, address, phone, businessTime, message, status,
 * id, position and a list of storeUrl strings, each with a getter and setter.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class StoreInfo  extends BankCardAddBottomItem {
    /**
     * StoreSubmit carries an endTime alongside businessTime, and this class has no field for it.
     */
    public String businessTime;
    /**
     * Coordinates arrive as strings here, while StoreSubmit holds doubles, so copying between them
     * needs parsing; Double.parseDouble throws on null or non-numeric text.
     */
    public String latitude;
    public String longitude;
    public String storeAddress;
    public String storeId;
    public String storeMsg;
    public String storePhone;
    public String storeStatus;
    public String storeTitle;
    /**
     * Null when not set, and may hold several strings, so iterate only after a null check.
     */
    public List<String> storeUrl;

    public String getBusinessTime() {
        return businessTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreMsg() {
        return storeMsg;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public List<String> getStoreUrl() {
        return storeUrl;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMsg(String storeMsg) {
        this.storeMsg = storeMsg;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setStoreUrl(List<String> storeUrl) {
        this.storeUrl = storeUrl;
    }
}
