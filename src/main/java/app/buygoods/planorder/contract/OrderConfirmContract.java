package app.buygoods.planorder.contract;

import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanSubOrder;
import app.base.LoadingView;
import app.base.MvpPresenter;

/**
 * Contract for creating a sub order and confirming it with a verification code.
 */
public interface OrderConfirmContract {
    interface Presenter extends MvpPresenter<View2> {
        //采购单生成订单
        void submitSubOrder(PlanOrder order);

        void sendVerifyCode(String caiGouShangId, String supplyId);

        /**
         * Needs the code from sendVerifyCode; the result arrives through handleOrderConfirmResult.
         */
        void confirmOrderWithCode(String orderId, String code, String storeId, String supplyId);

    }

    interface View2 extends LoadingView {
        void handleAddPlanOrderSubOrder(PlanSubOrder result);

        void handleFail(String msg);

        void handleSendVerifyCodeErrorMessage(String message);

        void handleSendVerifyCodeResult();

        void handleOrderConfirmResult(PlanSubOrder subOrder);
    }
}
