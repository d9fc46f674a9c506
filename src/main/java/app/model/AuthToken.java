package app.model;

import app.session.model.BankCardAddBottomItem;

/**
 * Token answer of login, register and refresh: the token, the user's id and type.
 */
public class AuthToken extends BankCardAddBottomItem {

    public String token;
    public String userId;
    /**
     * 0 when the reply has no user type.
     */
    public int userType;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }
}
