/*
 * Reports a bank card deletion to the wallet view. Unlike the other success handlers, code 0
 * passes the whole response object rather than getData(), while other codes pass only the message.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.BankCardListContract;
import com.dream.agriculture.user.presenter.MyWalletPresenter;

/**
 * 删除银行卡
 */
public class WalletDeleteBankSubscriber extends ApiSubscriber<ApiResponse> {

    public final MyWalletPresenter presenter;

    public WalletDeleteBankSubscriber(MyWalletPresenter presenter, LoadingView view, boolean showLoading) {
        // showLoading goes to the base constructor with the view.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        super.onNext(response);
        // Non-zero codes, such as 1, call handledeleteBankFail with getMsg().
        if (response.getCode() == 0) {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handledeleteBankResult(response);
        } else {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handledeleteBankFail(response.getMsg());
        }
    }
}
