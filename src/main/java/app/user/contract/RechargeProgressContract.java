/*
 * Presenter and view pair for loading recharge progress. The view receives a list of
 * RechargeRecord entries or a failure message.
 */
package app.user.contract;

import app.model.request.RechargeRecord;

import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.List;

public interface RechargeProgressContract {
    interface Presenter extends MvpPresenter<RechargeProgressContract.View> {
        void loadRechargeProgress();
    }

    interface View extends LoadingView {
        void handleRechargeProgress(List<RechargeRecord> list);

        void handleRechargeProgressFailMessage(String message);
    }
}
