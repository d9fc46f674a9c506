/*
 * Persists the logged-in user's profile, token, contact address and app-launch flags in two MMKV
 * key-value stores, normally reached through one shared instance. Login-scoped values live in mmkv
 * and are wiped together by clearUserInfo, while the first-launch, agreement and cancel-account
 * values live in launcherkv and survive that clear. Reads pass a default, such as an empty string,
 * 0 or a fixed flag value, for when a key is absent.
 */
package user.store;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;

public class UserStore implements Serializable  {

    /**
     * These string values are the actual storage keys, so changing one leaves previously saved
     * data under the old key and unreadable through the new one.
     */
    public final static String NMM_LOGIN_INFO = "NMM_LOGIN_INFO";
    public static final String APP_LAUNCHER_INFO = "APP_LAUNCHER_INFO";

    public final static String USER_ID = "userId"; //用户id
    public final static String USER_NAME = "userName";    // 用户名字
    public final static String USER_PHONE_NO = "phoneNo"; //用户手机号
    public static final String USER_SEX = "userSex"; //用户性别
    public final static String USER_CALL_ME = "userCallMe"; //称呼
    public final static String USER_IMG_URL = "userImgUrl";   //头像
    public static final String USER_REAL_IMG_URL = "userRealNameImgUrl";   //头像
    public final static String USER_TYPE = "userType"; //用户类型
    public final static String USER_ACCUMULATE = "userAccumulate";  //用户积分
    public final static String USER_BALANCE = "userBalance";  //账户余额
    public static final String USER_IS_PAY_PASSWORD = "isPayPassword"; //用户是否设置支付密码
    public static final String USER_IS_REAL_IDENTITY = "isRelIdenty"; //用户是否实名认证
    public static final String USER_ID_CARD_NO = "userIdCardNo"; //用户认证
    public static final String TOKEN = "token"; //用户认证
    public static final String USER_IS_FIRST = "IS_FIRST"; //用户是否第一次登录
    public static final String USER_IS_AGREE = "IS_AGREE"; //用户是否同意协议
    public static final String USER_IS_LOGOUT = "IS_LOGOUT"; //用户是否处于退出登录状态
    public static final String USER_ADDRESS = "address";//地址

    public final static String ADRESS_ID = "ADRESS_ID";
    public final static String ADRESS_COUNTRY = "ADRESS_COUNTRY";
    public final static String ADRESS_DETAIL = "ADRESS_DETAIL";
    public final static String ADRESS_USER_NAME = "ADRESS_USER_NAME";
    public final static String ADRESS_PHONE = "ADRESS_PHONE";

    public static final String CANCEL_ACCOUNT = "cancel_account";


    /**
     * The holder class is initialized on the first call, so the instance and its stores are
     * created lazily and once, under the JVM's class-initialization locking. The constructor is
     * public as well, so any other instance opens the same two store IDs.
     */
    public static UserStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public final MMKV mmkv;
    public final MMKV launcherkv;

    /**
     * MMKV must already be initialized when this runs, because mmkvWithID opens both stores here.
     */
    public UserStore() {
        mmkv = MMKV.mmkvWithID(NMM_LOGIN_INFO);
        launcherkv = MMKV.mmkvWithID(APP_LAUNCHER_INFO);
    }

    private static class InstanceHolder {
        public static UserStore INSTANCE = new UserStore();

        public static UserStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A null argument writes nothing. Each listed key is overwritten from the matching getter;
     * userId, token, the logout flag and the contact address are left untouched.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        mmkv.encode(USER_TYPE, userInfo.getUserType()); //用户类型
        mmkv.encode(USER_ACCUMULATE, userInfo.getAccumulate()); //用户积分
        mmkv.encode(USER_BALANCE, userInfo.getBalance()); //账户余额
        mmkv.encode(USER_IS_REAL_IDENTITY, userInfo.getIsRelIdenty()); // 是否实名认证
        mmkv.encode(USER_NAME, userInfo.getUserName()); //姓名
        mmkv.encode(USER_PHONE_NO, userInfo.getPhoneNo()); //电话号码
        mmkv.encode(USER_SEX, userInfo.getSex());  //性别
        mmkv.encode(USER_CALL_ME, userInfo.getCallMe());  //称呼
        mmkv.encode(USER_ID_CARD_NO, userInfo.getIdCardNo());  //身份证号码
        mmkv.encode(USER_IMG_URL, userInfo.getImgUrl());    //头像地址
        mmkv.encode(USER_IS_PAY_PASSWORD, userInfo.getIsPayPassword());
        mmkv.encode(USER_REAL_IMG_URL, userInfo.getUserRealNameImgUrl());    //头像地址
        mmkv.encode(USER_ADDRESS, userInfo.getRegisterAddress());    //用户地址
    }

    /**
     * Only the login store is cleared, so afterwards isLogout falls back to true and
     * getContractAddressInfo returns null, while isFirst, isAgree and the cancel-account value
     * keep theirs.
     */
    public void clearUserInfo() {
        mmkv.clear();
    }

    public void setUserId(String userId) {
        mmkv.encode(USER_ID, userId);
    }

    /**
     * getString, MMKV's SharedPreferences-style reader, returns the same stored string as
     * decodeString would.
     */
    public String getUserId() {
        return mmkv.getString(USER_ID, "");
    }

    public String getUserName() {
        return mmkv.decodeString(USER_NAME, "");
    }

    public void setUserName(String userName) {
        mmkv.encode(USER_NAME, userName);
    }

    public String getUserPhone() {
        return mmkv.decodeString(USER_PHONE_NO, "");
    }

    public void setUserPhone(String phone) {
        mmkv.encode(USER_PHONE_NO, phone);
    }

    public String getUserSex() {
        return String.valueOf(mmkv.decodeInt(USER_SEX, 0));
    }

    public String getUserCallMe() {
        return mmkv.decodeString(USER_CALL_ME, "");
    }

    public String getUserImgUrl() {
        return mmkv.decodeString(USER_IMG_URL, "");
    }

    public int getUserType() {
        return mmkv.decodeInt(USER_TYPE, 0);
    }

    public void setUserType(int userType) {
        mmkv.encode(USER_TYPE, userType);
    }

    public long getUserAccumulate() {
        return mmkv.decodeLong(USER_ACCUMULATE, 0);
    }

    public void setUserAccumulate(long accumulate) {
        mmkv.encode(USER_ACCUMULATE, accumulate);
    }

    public long getUserBalance() {
        return mmkv.decodeLong(USER_BALANCE, 0);
    }

    public void setUserBalance(long balance) {
        mmkv.encode(USER_BALANCE, balance);
    }

    /**
     * Only a stored 1 counts as true; 0, any other number or a missing key gives false.
     */
    public boolean getIsPayPassword() {
        return mmkv.decodeInt(USER_IS_PAY_PASSWORD,0) == 1;
    }

    public void setIsPayPassword(int isPayPassword) {
        mmkv.encode(USER_IS_PAY_PASSWORD, isPayPassword);
    }

    public void setToken(String token) {
        mmkv.encode(TOKEN, token);
    }

    public String getToken() {
        return mmkv.getString(TOKEN, "");
    }

    public boolean getUserIsRelIdenty() {
        return mmkv.decodeInt(USER_IS_REAL_IDENTITY, 0) == 1;
    }

    public void setUserIsRelIdenty(int isRelIdenty) {
        mmkv.encode(USER_IS_REAL_IDENTITY, isRelIdenty);
    }

    public String getUserIdCardNo() {
        return mmkv.decodeString(USER_ID_CARD_NO, "");
    }

    //地址
    public String getUserAddress() {
        return mmkv.decodeString(USER_ADDRESS, "");
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setFirst(false) is stored.
     */
    public boolean isFirst() {
        return launcherkv.decodeBool(USER_IS_FIRST,
                true);
    }

    public void setFirst(boolean first) {
        launcherkv.encode(USER_IS_FIRST, first);
    }

    public boolean isAgree() {
        return launcherkv.decodeBool(USER_IS_AGREE,
                false);
    }

    public void setAgree(boolean agree) {
        launcherkv.encode(USER_IS_AGREE, agree);
    }

    /**
     * A missing key reads as true, so the user counts as logged out until setLogout(false) is
     * stored, and again after clearUserInfo.
     */
    public boolean isLogout() {
        return mmkv.decodeBool(USER_IS_LOGOUT,
                true);
    }

    public void setLogout(boolean logout) {
        mmkv.encode(USER_IS_LOGOUT, logout);
    }

    /**
     * The address id decides presence: if it is missing or empty, null is returned even when other
     * address keys hold values. The new AddressInfo takes its userId from the shared store, not
     * from a saved address key.
     */
    public AddressInfo getContractAddressInfo(){
        String addressId = mmkv.decodeString(ADRESS_ID, "");

        if(!TextUtils.isEmpty(addressId)) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setAddressId(addressId);
            addressInfo.setAddrCountry(mmkv.decodeString(ADRESS_COUNTRY, ""));
            addressInfo.setAddrDetail(mmkv.decodeString(ADRESS_DETAIL, ""));
            addressInfo.setAddrUserName(mmkv.decodeString(ADRESS_USER_NAME, ""));
            addressInfo.setAddrUserPhone(mmkv.decodeString(ADRESS_PHONE, ""));
            return addressInfo;
        }

        return null;
    }

    /**
     * addressInfo must be non-null, since each getter is called on it. Its userId is not saved,
     * and a saved empty id makes getContractAddressInfo return null later.
     */
    public void setContractAddressInfo(AddressInfo addressInfo) {
        mmkv.encode(ADRESS_COUNTRY, addressInfo.getAddrCountry());
        mmkv.encode(ADRESS_DETAIL, addressInfo.getAddrDetail());
        mmkv.encode(ADRESS_USER_NAME, addressInfo.getAddrUserName());
        mmkv.encode(ADRESS_PHONE, addressInfo.getAddrUserPhone());
        mmkv.encode(ADRESS_ID, addressInfo.getAddressId());
    }

    public String getCancelAccount() {
       return launcherkv.decodeString(CANCEL_ACCOUNT,"");
    }

    /**
     * Kept in launcherkv, so the value outlives clearUserInfo.
     */
    public void setCancelAccount(String pwd) {
        launcherkv.encode(CANCEL_ACCOUNT,pwd );
    }
}
