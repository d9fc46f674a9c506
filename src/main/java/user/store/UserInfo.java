/*
 * Carries a user's profile as plain fields with getters and setters, plus two derived checks.
 * UserStore.setUserInfo copies most of these fields into storage; label, isStoreOwner,
 * managerStatus and profit are not among them. Only phoneNo, userName, isStoreOwner and
 * managerStatus have non-null string defaults; the other strings start as null.
 */
package user.store;

import android.text.TextUtils;

import app.session.model.BankCardAddBottomItem;

public class UserInfo extends BankCardAddBottomItem {


    /**
     * Stored as an int; UserStore.getUserSex hands it back as text, "0" when nothing was saved.
     */
    public int sex;
    public String phoneNo = "";
    public String callMe;
    public int userType;
    public String userName =  "";
    /**
     * UserStore.getUserIsRelIdenty reports true only for a stored value of 1.
     */
    public int isRelIdenty;
    public String label;
    public String idCardNo;
    public String isStoreOwner = "0";
    public String managerStatus = "0";
    public String imgUrl;
    public String profit;
    /**
     * Read back the same way as isRelIdenty, through UserStore.getIsPayPassword: only 1 means
     * true.
     */
    public int isPayPassword;
    /**
     * Written to and read from storage as a long under USER_BALANCE; accumulate is handled
     * likewise under USER_ACCUMULATE.
     */
    public long balance;
    public long accumulate;
    /**
     * 头像
     */
    public String userRealNameImgUrl;

    /**
     * 用户注册地址
     */
    public String registerAddress;

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getUserRealNameImgUrl() {
        return userRealNameImgUrl;
    }

    public void setUserRealNameImgUrl(String userRealNameImgUrl) {
        this.userRealNameImgUrl = userRealNameImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getCallMe() {
        return callMe;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public int getIsRelIdenty() {
        return isRelIdenty;
    }

    public String getLabel() {
        return label;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIsStoreOwner() {
        return isStoreOwner;
    }

    public String getManagerStatus() {
        return managerStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProfit() {
        return profit;
    }

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public long getBalance() {
        return balance;
    }

    public long getAccumulate() {
        return accumulate;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setCallMe(String callMe) {
        this.callMe = callMe;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsRelIdenty(int isRelIdenty) {
        this.isRelIdenty = isRelIdenty;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIsStoreOwner(String isStoreOwner) {
        this.isStoreOwner = isStoreOwner;
    }

    public void setManagerStatus(String managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setAccumulate(long accumulate) {
        this.accumulate = accumulate;
    }

    /**
     * True only when isStoreOwner holds "2"; TextUtils.equals tolerates null, so a null field
     * gives false, as does the default "0".
     */
    public boolean isStoreOwner() {
        return TextUtils.equals(isStoreOwner, "2");
    }
    //用户身份
    public String getIdentity() {
        // userType is turned into a string and compared with "2" and "3"; both yield the same
        // label, and every other type, including the default 0, yields an empty string.
        if ("2".equals(String.valueOf(userType))) {
            return "采购商";
        } else if ("3".equals(String.valueOf(userType))) {
            return "采购商";
        } else {
            return "";
        }
    }

}
