/*
 * Registration form fields; unlike LoginRequest, none has a default, so each is null until
 * assigned.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

public class RegisterRequest extends BankCardAddBottomItem {
    public String countryCode ; //国家代码
    public String idCardNo ; //身份证号"
    public String msgCode ; //短信验证码"
    public String passWord ; //密码",
    public String phoneNo ; //手机号码",
    public String sex ; //性别"
    public String userName ; //姓名",
}
