/*
 * MVP contract for cancelling, confirming and reading a plan order's sub-order. The callback
 * observers cast presenter views to this View2 and call its cancel, confirm and to-be-paid
 * handlers, each with a matching failure method that takes a message.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.PlanSubOrder;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface OrderCancelContract {
    interface Presenter extends MvpPresenter<View2> {
        void cancelPlanOrder(String planOrderNo);

        void updatePlanOrder(String msgCode, String payType, String phoneNo, String planOrderNo);

        void loadOrderDetail(String planOrderNo);

    }

    interface View2 extends LoadingView {

        void handleOrderCancel();

        void handleFail(String msg);

        void handleCancelFail(String errorMessage);

        void handleOrderConfirmResult(PlanSubOrder subOrder);

        void handleOrderDetailLoopToBePay(PlanSubOrder subOrder);

        void handleToBePayFail(String message);
    }
}
