/*
 * MVP contract for a sub-order list screen: paging plans, loading order items and totals, and
 * paying a plan with a payment password and plan number. View2 receives typed results such as
 * PlanTotals, PageResult and a LinkedList of OrderItem, a raw ApiResponse, and several message and
 * error callbacks.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.OrderItem;
import app.buygoods.model.PageResult;
import app.buygoods.model.PlanTotals;
import app.base.LoadingView;
import app.base.MvpPresenter;
import app.http.ApiResponse;

import java.util.LinkedList;

public interface SubOrderListContract {

    interface Presenter extends MvpPresenter<View2> {
        void getPlanList(int pageNum, int pageSize);

        void loadOrderItems();

        void payPlanOrder(String payPassword, String planNo);

        void loadPlanTotals();
    }

    interface View2 extends LoadingView {

        void showOrderDetail(PlanTotals planTotals);

        void showPlanInfo(PageResult pageResult);

        void handleRequestResult(ApiResponse apiResponse);

        void showMessage(String result);

        void showSubOrders(LinkedList<OrderItem> orderItems);

        void showFailMessage(String errorMessage);

        void hideProgress();

        void showLoadError(String errorMessage);
    }

}
