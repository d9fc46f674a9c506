/*
 * Presenter and view pair for the CrashOut flow. submitCrashOut takes the amount as a long, a card
 * id and a pay password; the other calls load bank cards and confirm. The view gets BankCard and
 * ApplyResultItem lists, success, and message hooks.
 */
package app.user.contract;

import app.model.BankCard;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.model.ApplyResultItem;

import java.util.List;

public interface CrashOutContract {

    interface Presenter extends MvpPresenter<CrashOutContract.View> {

        void submitCrashOut(long amount, String cardId, String payPwd);

        void loadBankList();

        void confirmCrashOut();
    }

    interface View extends LoadingView {
        void handleFailMessage(String message);

        void handleBankList(List<BankCard> bankCardList);

        void handleBankListMessage(String message);

        void handleCrashOut();

        void handleCrashOutKnow(List<ApplyResultItem> list);

        void handleCrashOutKnowFailMessage(String message);
    }
}
