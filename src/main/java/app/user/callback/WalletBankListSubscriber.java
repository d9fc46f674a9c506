/*
 * Delivers a bank card list to the wallet view. After the base onNext, code 0 passes the list of
 * BankCard to handleBankList, and any other code passes the message to handleBankListMessage.
 */
package app.user.callback;

import app.model.BankCard;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.BankCardListContract;
import com.dream.agriculture.user.presenter.MyWalletPresenter;

import java.util.List;

/**
 * 获取银行卡列表信息
 *
 */
public class WalletBankListSubscriber extends ApiSubscriber<ApiResponse<List<BankCard>>> {

    public final MyWalletPresenter presenter;

    public WalletBankListSubscriber(MyWalletPresenter presenter, LoadingView view, boolean showLoading) {
        // showLoading is handed to the base subscriber together with the view.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<BankCard>> response) {
        super.onNext(response);
        // Same branching as CrashOutBankListSubscriber, but cast to BankCardListContract.View
        // through MyWalletPresenter.
        if (response.getCode() == 0) {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handleBankList(response.getData());
        } else {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handleBankListMessage(response.getMsg());
        }
    }
}
