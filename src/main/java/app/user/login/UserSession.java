/*
 * Static helpers that write login results into the UserStore: one copies token, user id and user
 * type from an AuthToken, the other stores the profile, clears the logout flag and opens the main
 * tab screen.
 */
package app.user.login;

import android.app.Activity;

import com.dream.agriculture.MainTabActivity;

import user.store.UserInfo;
import user.store.UserStore;
import user.store.UserStoreAccess;
import app.model.AuthToken;

public class UserSession {
    public static void saveUserToken(AuthToken response) {
        UserStore userStore = UserStoreAccess.getUserStore();
        userStore.setToken(response.getToken());
        userStore.setUserId(response.getUserId());
        userStore.setUserType(response.getUserType());
    }

    public static void saveUserInfoAndOpenMain(Activity activity, UserInfo userInfo) {
        UserStoreAccess.getUserStore().setUserInfo(userInfo);
        UserStoreAccess.getUserStore().setLogout(false);
        MainTabActivity.startAction(activity);
    }
}
