/*
 * Presenter and view pair for account binding, which takes a user name and a code. The view
 * declares only a failure hook beyond LoadingView.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface BindAccountContract {

    interface Presenter extends MvpPresenter<BindAccountContract.View> {

        //账号绑定
        void bindAccount(String username, String code);

    }

    interface View extends LoadingView {

        void handleBindFail(String message);
    }
}
