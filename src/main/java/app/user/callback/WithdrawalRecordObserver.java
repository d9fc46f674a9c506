/*
 * Loads withdrawal records for the schedule screen. A code 0 response passes its WithdrawalRecord
 * list to handleWithdrawalRecord, and any other code passes the server message to
 * handleWithdrawalRecordFailMessage.
 */
package app.user.callback;

import app.user.contract.WithdrawalRecordContract;
import app.model.request.WithdrawalRecord;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.WithdrawalSchedulePresenter;

import java.util.List;

public class WithdrawalRecordObserver extends ApiSubscriber<ApiResponse<List<WithdrawalRecord>>> {
    public final WithdrawalSchedulePresenter presenter;


    /**
     * The presenter is a WithdrawalSchedulePresenter, but its view is cast to
     * WithdrawalRecordContract.View, so the view must implement that contract or the cast fails at
     * runtime.
     */
    public WithdrawalRecordObserver(WithdrawalSchedulePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<WithdrawalRecord>> apiResponse) {
        super.onNext(apiResponse);
        // The branch depends on the code alone; for example, code 0 with an empty list still goes
        // to handleWithdrawalRecord.
        if(apiResponse.getCode() == 0) {
            ((WithdrawalRecordContract.View) WithdrawalSchedulePresenter.getView(presenter)).handleWithdrawalRecord(apiResponse.getData());
        }else{
            ((WithdrawalRecordContract.View) WithdrawalSchedulePresenter.getView(presenter)).handleWithdrawalRecordFailMessage(apiResponse.getMsg());
        }
    }
}
