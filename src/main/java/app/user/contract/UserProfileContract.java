/*
 * Presenter and view pair for a profile screen. The presenter loads user info, agent status and
 * shop status; the view receives UserInfo, two ApplyResultItem lists, and a failure message for
 * each call.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.model.ApplyResultItem;
import user.store.UserInfo;

import java.util.List;

public interface UserProfileContract {

    interface Presenter extends MvpPresenter<UserProfileContract.View> {

        void loadUserInfo();

        void loadAgentStatus();

        void loadShopStatus();
    }

    interface View extends LoadingView {

        void handleUserInfoResult(UserInfo data);

        void handleUserInfoFail(String message);

        void handleAgentList(List<ApplyResultItem> list);

        void handleAgentFail(String message);

        void handleShopList(List<ApplyResultItem> list);

        void handleShopFail(String message);
    }
}
