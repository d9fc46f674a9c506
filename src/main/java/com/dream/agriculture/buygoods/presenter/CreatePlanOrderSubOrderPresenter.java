/*
 * Presenter that turns a purchase plan into an order: it sends the PlanOrder to addPlanOrderInfo
 * and registers the subscription.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.CreatePlanOrderSubOrderObserver;
import app.buygoods.model.PlanOrder;
import app.buygoods.planorder.contract.AddSubOrderContract;
import app.planorder.api.PlanOrderApi;

//采购单生成订单P
public class CreatePlanOrderSubOrderPresenter extends BaseMvpPresenter<AddSubOrderContract.View2> implements AddSubOrderContract.Presenter {

    /**
     * Both static accessors return the same view field.
     */
    public static AddSubOrderContract.View2 viewForAddPlanOrderSubOrder(CreatePlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static AddSubOrderContract.View2 viewForFail(CreatePlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void addPlanOrderSubOrder(PlanOrder order) {
        // The same API call that PhoneCreateOrderPresenter.createOrder uses, here with its own
        // observer.
        addDisposable(PlanOrderApi.getInstance().addPlanOrderInfo(new CreatePlanOrderSubOrderObserver(this, view, true), order));
    }
}
