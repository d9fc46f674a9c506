/*
 * Presenter and view pair for adding a bank card. The presenter takes bank type, card number and
 * user name; the view gets a success hook and a message hook.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface AddBankCardContract {

    interface Presenter extends MvpPresenter<AddBankCardContract.View> {

        void addBankCard(String bankType, String bankCardNumber, String username);
    }

    interface View extends LoadingView {
        void handleAddBankCard();

        void handleAddBankCardMessage(String message);
    }
}
