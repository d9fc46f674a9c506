package app.buygoods.planorder.contract;

import app.buygoods.model.PageResult2;
import app.base.LoadingView;
import app.base.MvpPresenter;

/**
 * Contract for submitting a payment for an order.
 */
public interface PayContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * Amounts are ints, so totalFee is a whole number of the smallest unit the server expects.
         */
        void submitPayment(int orderId, int paywayId, String payPassword, int totalFee, String wxNotifyUrl);
    }

    interface View2 extends LoadingView {

        void handlePayResult(PageResult2 pageResult2);

        void handlePayError(String errorMsg);

    }
}
