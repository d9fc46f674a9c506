/*
 * Presenter and view pair for payment. submitPay takes a pay type and an operate type as ints, an
 * order id and a pay password; the view receives a PageResult or a failure message.
 */
package app.user.contract;

import app.model.PageResult;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface PayContract {

    interface Presenter extends MvpPresenter<PayContract.View> {

        void submitPay(int payType, int operateType, String orderId, String paypwd);

    }

    interface View extends LoadingView {

        void handlePayResult(PageResult data);

        void handleFailMsg(String message);
    }
}
