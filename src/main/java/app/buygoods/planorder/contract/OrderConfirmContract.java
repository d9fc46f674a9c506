/*
 * MVP contract for turning a PlanOrder into an order, sending a verification code to a phone, and
 * confirming an order with a code, payment type, phone and order number; each request has a result
 * method and a message method on View2.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanSubOrder;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface OrderConfirmContract {
    interface Presenter extends MvpPresenter<View2> {
        //采购单生成订单
        void createOrder(PlanOrder order);

        void sendVerifyCode(String planOrderNo, String phone);

        void confirmOrder(String msgCode, String payType, String phoneNo, String planOrderNo);

    }

    interface View2 extends LoadingView {
        void handleAddPlanOrderSubOrder(PlanSubOrder result);

        void handleFail(String msg);

        void handleSendVerifyCodeErrorMessage(String message);

        void handleSendVerifyCodeResult();

        void handleOrderConfirmResult(PlanSubOrder subOrder);
    }
}
