/*
 * Delivers the outcome of a bank card list request to the cash-out view. The base subscriber's
 * onNext runs first; then a code of 0 passes the card list on, and any other code passes the
 * server message instead.
 */
package app.user.callback;

import app.model.BankCard;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.CrashOutContract;
import com.dream.agriculture.user.presenter.CrashOutPresenter;

import java.util.List;

/**
 * 获取银行卡列表
 */
public class CrashOutBankListSubscriber extends ApiSubscriber<ApiResponse<List<BankCard>>> {

    /**
     * The view is looked up through CrashOutPresenter.getView on every response, so it is resolved
     * only when a response arrives.
     */
    public final CrashOutPresenter presenter;

    public CrashOutBankListSubscriber(CrashOutPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<BankCard>> response) {
        super.onNext(response);
        // Only 0 counts as success; a code such as 1 sends getMsg() to the view, and the list is
        // never read.
        if (response.getCode() == 0) {
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleBankList(response.getData());
        } else {
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleBankListMessage(response.getMsg());
        }
    }
}
