/*
 * Holds one contact address and the id of the user it belongs to, with plain getters and setters.
 * UserStore.getContractAddressInfo builds one from stored values and setContractAddressInfo writes
 * the five address fields back; userId is not among the stored keys.
 */
package user.store;

import app.session.model.BankCardAddBottomItem;

public class AddressInfo extends BankCardAddBottomItem {

    public String addrCountry; // 国家
    public String addrDetail; // 详细地址
    public String addrUserName;	//用户名
    public String addrUserPhone;	//手机号
    public String addressId;	//地址id
    public String userId; //用户id

    /**
     * Strings start empty rather than null; userId is read from the shared UserStore, which yields
     * an empty string when no user id has been saved.
     */
    public AddressInfo() {
        addrCountry = "";
        addrDetail = "";
        addrUserName = "";
        addrUserPhone = "";
        addressId = "";
        userId = UserStoreAccess.getUserStore().getUserId();
    }

    public String getAddrCountry() {
        return addrCountry;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getAddrUserName() {
        return addrUserName;
    }

    public String getAddrUserPhone() {
        return addrUserPhone;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddrCountry(String addrCountry) {
        this.addrCountry = addrCountry;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setAddrUserName(String addrUserName) {
        this.addrUserName = addrUserName;
    }

    public void setAddrUserPhone(String addrUserPhone) {
        this.addrUserPhone = addrUserPhone;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
