/*
 * Presenter and view pair for token refresh. The presenter refreshes with a refresh token string
 * and loads account info; the view receives the new AuthToken and a no-argument updateUserArea
 * hook.
 */
package app.user.contract;

import app.model.AuthToken;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface RefreshTokenContract {
    interface Presenter extends MvpPresenter<View> {

        /**
         * 刷新Token
         */
        void refreshToken(String refreshToken);

        /**
         * 加载用户信息
         */
        void loadAccountInfo();
    }

    interface View extends LoadingView {

        void handleRefreshToken(AuthToken refreshTokenData);

        void updateUserArea();
    }

}
