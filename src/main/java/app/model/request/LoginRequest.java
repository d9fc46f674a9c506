/*
 * Login form fields, each starting as an empty string so none is null when sent.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

public class LoginRequest extends BankCardAddBottomItem {
    public String loginType="";
    public String msgCode = "";//"短信验证码
    public String passWord = "";//"密码",
    public String phoneNo = "";//"手机号码",
    public String countryCode = "";
}
