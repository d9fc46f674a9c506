/*
 * Buy-side presenter. Each method starts one plan order API call with its own observer and
 * registers the subscription with addDisposable. The list, seven-day and today-total loads pass a
 * false flag to their observers, and payment passes true.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.BuyGoodsCartObserver;
import app.buygoods.callback.BuyGoodsDetailObserver;
import app.buygoods.callback.BuyGoodsListObserver;
import app.buygoods.callback.BuyGoodsObserver;
import app.buygoods.planorder.contract.SubOrderListContract;
import app.planorder.api.PlanOrderApi;
import user.store.UserStore;

//买货P: buy side, type 1
public class BuyGoodsPresenter extends BaseMvpPresenter<SubOrderListContract.View2> implements SubOrderListContract.Presenter {

    /**
     * All eight static viewFor methods return the same view field; their names only differ.
     */
    public static SubOrderListContract.View2 viewForOrderDetail(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForMessage(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForSubOrders(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForFailMessage(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForPlanInfo(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForLoadError(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForHideProgress(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    public static SubOrderListContract.View2 viewForRequestResult(BuyGoodsPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getPlanList(int page, int size) {
        // The user id is read from the UserStore singleton each time this is called, so it follows
        // whoever is logged in at that moment.
        addDisposable(PlanOrderApi.getInstance().listPlanOrders(new BuyGoodsCartObserver(this, view, false), page, size, UserStore.getInstance().getUserId()));
    }

    @Override
    public void loadOrderItems() {
        // The last seven days' amounts for the chart.
        addDisposable(PlanOrderApi.getInstance().loadSevenDayPlanOrders(new BuyGoodsListObserver(this, view, false), 1));
    }

    @Override
    public void payPlanOrder(String payPassword, String planNo) {
        // Settles the plan; payPassword is already signed by the pay dialog.
        addDisposable(PlanOrderApi.getInstance().batchSettlePlanOrderInfo(new BuyGoodsObserver(this, view, true), payPassword, planNo));
    }

    @Override
    public void loadPlanTotals() {
        // Today's totals for the rings.
        addDisposable(PlanOrderApi.getInstance().countTodayPlans(new BuyGoodsDetailObserver(this, view, false), 1));
    }
}
