/*
 * Describes one menu entry: an image resource id, a title and an optional UserInfo, each reachable
 * through the public field or its getter and setter.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;
import user.store.UserInfo;

public class MenuItem extends BankCardAddBottomItem {
    public int imgeId;
    public String itemTitle;

    /**
     * Stays null unless setUserInfoBean or a direct assignment fills it.
     */
    public UserInfo userInfoBean;

    public int getImgeId() {
        return imgeId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setImgeId(int imgeId) {
        this.imgeId = imgeId;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public UserInfo getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfo userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
