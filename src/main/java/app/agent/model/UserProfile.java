/*
 * One user row inside PageResult.records, as listed by MarketApi.listManagers; the fields are
 * public and also reachable through getters and setters.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class UserProfile extends BankCardAddBottomItem {

    /**
     * The six String fields start as empty strings, so an unset one reads as "" instead of null,
     * though a setter can still store null.
     */
    public String areaCode = "";

    public String areaName = "";

    public String headerImgUrl = "";

    public String phoneNo = "";

    public String realName = "";

    public String userId = "";

    /**
     * goodsName and userType have no initializer, so unlike the fields above they are null until
     * set.
     */
    public List<String> goodsName;

    /**
     * Held as a String here, while PageResult.userType and the listManagers argument are ints.
     */
    public String userType;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<String> getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(List<String> goodsName) {
        this.goodsName = goodsName;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
