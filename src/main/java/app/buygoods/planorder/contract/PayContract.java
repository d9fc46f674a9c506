package app.buygoods.planorder.contract;

import app.buygoods.model.PurchaseOrderPage;
import app.base.LoadingView;
import app.base.MvpPresenter;

/**
 * Contract for submitting a payment for an order.
 */
public interface PayContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * An empty purchNo lists the sub-orders of the user's side (type) instead of one plan's.
         */
        void getSubOrderList(int page, int size, String purchNo, int type, String orderStatus);
    }

    interface View2 extends LoadingView {

        void handlePayResult(PurchaseOrderPage purchaseOrderPage);

        void handlePayError(String errorMsg);

    }
}
