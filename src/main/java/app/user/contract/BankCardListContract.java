/*
 * Presenter and view pair for a bank card list screen. The presenter loads cards and user info and
 * deletes a card by id. The view gets BankCard lists, UserInfo, the delete ApiResponse, and a
 * failure message for each of the three calls.
 */
package app.user.contract;

import app.model.BankCard;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.http.ApiResponse;
import user.store.UserInfo;

import java.util.List;

public interface BankCardListContract {

    interface Presenter extends MvpPresenter<BankCardListContract.View> {

        void loadBankList();

        void loadUserInfo();

        void deleteBankCard(String cardId);
    }

    interface View extends LoadingView {

        void handleBankList(List<BankCard> list);

        void handleBankListMessage(String message);

        void handleUserInfoResult(UserInfo data);

        void handleUserInfoFail(String message);

        void handledeleteBankResult(ApiResponse data);

        void handledeleteBankFail(String message);
    }
}
