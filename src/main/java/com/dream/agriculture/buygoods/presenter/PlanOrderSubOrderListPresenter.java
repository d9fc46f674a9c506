/*
 * Runs the requests behind a plan's detail screen. Each method starts one request on the
 * PlanOrderApi or ImageRepository singleton, builds a request-specific observer from this
 * presenter and the current view, and hands the resulting subscription to addDisposable from
 * BaseMvpPresenter. Besides the edit, phone lookup and cancel described below, requestInitialData
 * loads the recently used plan goods names, and loadSubOrderList pages the plan's sub-orders by
 * purchase number.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.buygoods.callback.PlanOrderSubOrderListObserver;
import app.buygoods.callback.PlanOrderSubOrderRefreshObserver;
import app.buygoods.callback.SubOrderListCaiGouObserver;
import app.buygoods.callback.SubOrderListGoodsObserver;
import app.buygoods.callback.SubOrderListSimpleObserver;
import app.buygoods.model.PlanForm;
import app.buygoods.planorder.contract.PlanGoodsContract;
import app.planorder.api.PlanOrderApi;

//采购详情P: the plan's sub-orders, edit and cancel of the plan
public class PlanOrderSubOrderListPresenter extends BaseMvpPresenter<PlanGoodsContract.View2> implements PlanGoodsContract.Presenter {

    /**
     * All ten static accessors return the same view field. Each one reads it at call time rather
     * than keeping a copy, so a caller gets whichever view is attached at that moment.
     */
    public static PlanGoodsContract.View2 viewForPlanOrderDetail(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 viewForErrorMessage(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 viewForEmptyView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 viewForPlanGoods(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getCaiGouShangView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getCaiGouShangFailView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getGoodsNameView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getGoodsNameFailView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getSaveSuccessView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    public static PlanGoodsContract.View2 getSaveFailView(PlanOrderSubOrderListPresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends the whole form to updatePlanOrder with the observer flag set to true. The sub-order
     * list and goods-name loads pass false instead.
     */
    @Override
    public void createPlan(PlanForm planForm) {
        // The form carries the plan's number: the plan is updated.
        addDisposable(PlanOrderApi.getInstance().updatePlanOrder(new SubOrderListSimpleObserver(this, view, true), planForm));
    }

    @Override
    public void loadSubOrderList(int page, int size, String purchNo) {
        // Page and size are passed on unchanged, and the purchase number picks the plan. The last
        // argument is fixed at 1 for every call.
        addDisposable(PlanOrderApi.getInstance().searchPlanOrders(new PlanOrderSubOrderListObserver(this, view, false), page, size, purchNo, 1));
    }

    @Override
    public void requestInitialData() {
        // Takes no plan number and no paging. The names list comes back through
        // SubOrderListGoodsObserver.
        addDisposable(PlanOrderApi.getInstance().getRecentlyPlanGoodsNames(new SubOrderListGoodsObserver(this, view, false)));
    }

    /**
     * The phone string goes to loadUserByPhone exactly as given, with no trimming or length check
     * here.
     */
    @Override
    public void searchPlanGoods(String phone) {
        // Looks up the purchaser by phone.
        addDisposable(ImageRepository.getInstance().loadUserByPhone(new SubOrderListCaiGouObserver(this, view, true), phone));
    }

    /**
     * The reply goes to PlanOrderSubOrderRefreshObserver, the only observer in this presenter
     * named for a refresh.
     */
    @Override
    public void queryPurchaser(String planNo) {
        // Cancels the plan.
        addDisposable(PlanOrderApi.getInstance().cancelPlanOrder(new PlanOrderSubOrderRefreshObserver(this, view, true), planNo));
    }
}
