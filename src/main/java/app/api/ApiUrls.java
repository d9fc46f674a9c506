/*
 * Holds relative server endpoint paths as string constants, each beginning with /app/ followed by
 * a resource segment such as user, store, sms, area, dict, file, bankCard or account. The class
 * has no behavior of its own; code that builds requests reads these fields, so changing a path
 * here changes the request target everywhere the constant is referenced.
 */
package app.api;

public class ApiUrls {

    public static final String USER_APPLY_DETAIL = "/app/user/applyDetail";

    /**
     * Login, registration, login-or-register and forgotten-password paths sit under
     * /app/user/init/, while the other user paths sit directly under /app/user/.
     */
    public final static String USER_LOGIN_OR_REGISTER = "/app/user/init/loginOrReg";

    public final static String USER_REFRESH_TOKEN = "/app/user/refreshToken";

    public final static String USER_UPDATE_AREA = "/app/user/updateUserArea";

    public final static String STORE_DETAIL = "/app/store/storeDetail";

    public final static String USER_REGISTER = "/app/user/init/register";

    public final static String SMS_SEND = "/app/sms/send";

    public final static String AREA_LIST = "/app/area/list";

    public final static String USER_LOGIN = "/app/user/init/login";

    public final static String USER_OWN_INFO = "/app/user/ownInfo";

    public final static String DICT_LIST = "/app/dict/list";

    public final static String USER_APPLY_ASK = "/app/user/applyAsk";

    public final static String STORE_APPLY = "/app/store/applyStore";

    public final static String USER_REAL_NAME = "/app/user/realName";

    public final static String FILE_UPLOAD = "/app/file/upload";

    public final static String FILE_BASE64_UPLOAD = "/app/file/base64Upload";

    public final static String BANK_CARD_LIST = "/app/bankCard/list";

    public final static String BANK_CARD_ADD = "/app/bankCard/add";

    public final static String BANK_CARD_DELETE = "/app/bankCard/delete";

    public final static String USER_CHANGE_PHONE_NO = "/app/user/changePhoneNo";

    /**
     * Path text is matched exactly, so the mixed casing here and in reChargeList must stay as
     * written.
     */
    public final static String USER_CHANGE_PASSWORD = "/app/user/changePassWord";

    public final static String USER_FORGET_PASSWORD = "/app/user/init/forgetPassword";

    public final static String USER_CHANGE_PAY_PASSWORD = "/app/user/changePayPassWord";

    public final static String USER_APPLY_PAY_PASSWORD = "/app/user/applyPayPassWord";

    public final static String ACCOUNT_RECHARGE = "/app/account/recharge";

    public final static String ACCOUNT_RECHARGE_LIST = "/app/account/reChargeList";

    public final static String ACCOUNT_WITHDRAWAL = "/app/account/withdrawal";

    public final static String ACCOUNT_WITHDRAWAL_RECORD = "/app/account/withdrawalRecord";

    public final static String ACCOUNT_RECORDS = "/app/account/records";

    public final static String USER_BD_ACCESS_TOKEN = "/app/user/getBDAccessToken";
}
