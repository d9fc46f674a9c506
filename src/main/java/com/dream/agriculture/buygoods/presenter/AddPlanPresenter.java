/*
 * Presenter for the new purchase plan screen. Each request method starts one call on a singleton
 * API, passing an observer built from this presenter, its view and a boolean flag. The
 * subscription it returns is registered through addDisposable. updatePlan and queryPlan pass true;
 * requestPlanGoodsName passes false.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.buygoods.callback.AddPlanObserver;
import app.buygoods.callback.PlanGoodsNameObserver;
import app.buygoods.callback.PurchaseObserver;
import app.buygoods.model.PlanForm;
import app.buygoods.planorder.contract.PlanOrderListContract;
import app.planorder.api.PlanOrderApi;

//新增采购计划P
public class AddPlanPresenter extends BaseMvpPresenter<PlanOrderListContract.View2> implements PlanOrderListContract.Presenter {

    /**
     * This and the other static viewFor methods all return the same view field. Their names do not
     * select different views.
     */
    public static PlanOrderListContract.View2 viewForAddPlanOrder(AddPlanPresenter presenter) {
        return presenter.view;
    }

    public static PlanOrderListContract.View2 viewForAddPlanOrderMessage(AddPlanPresenter presenter) {
        return presenter.view;
    }

    public static PlanOrderListContract.View2 viewForCaiGouShang(AddPlanPresenter presenter) {
        return presenter.view;
    }

    public static PlanOrderListContract.View2 viewForCaiGouShangMessage(AddPlanPresenter presenter) {
        return presenter.view;
    }

    public static PlanOrderListContract.View2 viewForPlanGoodsName(AddPlanPresenter presenter) {
        return presenter.view;
    }

    public static PlanOrderListContract.View2 viewForPlanGoodsNameMessage(AddPlanPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void updatePlan(PlanForm planForm) {
        // Creates the plan from the form; the result goes to AddPlanObserver.
        addDisposable(PlanOrderApi.getInstance().addPlanOrder(new AddPlanObserver(this, view, true), planForm));
    }

    @Override
    public void requestPlanGoodsName() {
        // Asks for recently used plan goods names. This is the only call here that builds its
        // observer with a false flag.
        addDisposable(PlanOrderApi.getInstance().getRecentlyPlanGoodsNames(new PlanGoodsNameObserver(this, view, false)));
    }

    @Override
    public void queryPlan(String phone) {
        // Looks up the purchaser by phone for a plan made on his behalf.
        addDisposable(ImageRepository.getInstance().loadUserByPhone(new PurchaseObserver(this, view, true), phone));
    }
}
