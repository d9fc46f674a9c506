/*
 * Wraps one UserInfo in a model object; the reference stays null until setUserInfoBean or a direct
 * assignment fills it.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;
import user.store.UserInfo;

public class UserInfoHolder extends BankCardAddBottomItem {

    public UserInfo userInfoBean;

    public UserInfo getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfo userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
