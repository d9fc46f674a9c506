/*
 * Presenter for the sub-order list. getSubOrderList forwards paging and filter values unchanged to
 * the plan order API, and registers the resulting subscription with addDisposable.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.AllPlanOrderSubOrderObserver;
import app.buygoods.planorder.contract.PayContract;
import app.planorder.api.PlanOrderApi;

//计划子订单列表P
public class AllPlanOrderSubOrderPresenter extends BaseMvpPresenter<PayContract.View2> implements PayContract.Presenter {

    /**
     * Both static accessors return the same view field.
     */
    public static PayContract.View2 viewForPayResult(AllPlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View2 viewForPayError(AllPlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    /**
     * page, size, type and orderStatus are passed through without checks or defaults.
     */
    @Override
    public void getSubOrderList(int page, int size, String purchNo, int type, String orderStatus) {
        // An empty purchNo lists the sub-orders of the user's side (type), else those of that plan.
        addDisposable(PlanOrderApi.getInstance().searchPlanOrders(new AllPlanOrderSubOrderObserver(this, view, false), page, size, purchNo, type, orderStatus));
    }
}
