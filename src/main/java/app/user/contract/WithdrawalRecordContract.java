/*
 * Presenter and view pair for loading withdrawal records. loadWithdrawalRecord takes no arguments;
 * the view receives a list of WithdrawalRecord entries or a failure message.
 */
package app.user.contract;

import app.model.request.WithdrawalRecord;

import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.List;

public interface WithdrawalRecordContract {
    interface Presenter extends MvpPresenter<WithdrawalRecordContract.View> {
        void loadWithdrawalRecord();
    }

    interface View extends LoadingView {
        void handleWithdrawalRecord(List<WithdrawalRecord> list);

        void handleWithdrawalRecordFailMessage(String message);
    }
}
