/*
 * Handles the offline order screen: it lists plan orders through CyneTraApi and pays, cancels or
 * batch-settles them through PlanOrderApi. Each method creates its own callback holding this
 * presenter and its view, and registers the API's return value with addDisposable.
 * confirmOrderDetail also gives its callback the PurchaseOrder being settled. The eight static
 * methods each return the presenter's view field.
 */
package com.dream.agriculture.goods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.goods.callback.OfflineBusinessListCallback;
import app.goods.callback.OfflineCancelCallback;
import app.goods.callback.OfflineConfirmCallback;
import app.goods.callback.OfflineOrderCallback;
import app.goods.model.PurchaseOrder;
import app.order.mvp.OrderDetailContract;
import app.planorder.api.PlanOrderApi;

//线下订单P
public class OfflineBusinessPresenter extends BaseMvpPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    @Override
    public void queryOrderDetail(int page, int size, String isProduct, String grossWeight, String allStatement) {
        // Arguments are reordered on the way out: null fills the fourth position, and allStatement
        // is passed before grossWeight, the reverse of this method's own parameter order.
        addDisposable(CyneTraApi.getInstance().getPlanOrderList(new OfflineBusinessListCallback(this, view, true),
                page, size, isProduct, null, allStatement, grossWeight));
    }

    @Override
    public void submitOrderDetail(String id, String totalPrice, String prodId, String receiveId) {
        // payPlanOrder gets id, totalPrice, prodId and receiveId in the order received; all four
        // are strings, so no price parsing happens here.
        addDisposable(PlanOrderApi.getInstance().payPlanOrder(new OfflineConfirmCallback(this, view, true), id, totalPrice, prodId, receiveId));
    }

    @Override
    public void loadOrderDetail(String orderNo) {
        // loadOrderDetail cancels the plan order identified by orderNo via cancelPlanOrderInfo;
        // OfflineCancelCallback handles the reply.
        addDisposable(PlanOrderApi.getInstance().cancelPlanOrderInfo(new OfflineCancelCallback(this, view, true), orderNo));
    }

    @Override
    public void confirmOrderDetail(String orderNo, PurchaseOrder order) {
        // order must be non-null: its purchase order number is read here, and the same object goes
        // to OfflineOrderCallback.
        addDisposable(PlanOrderApi.getInstance().batchSettlePlanOrderInfo(new OfflineOrderCallback(this, view, true, order),
                orderNo, order.getPurchOrderNo()));
    }

    public static OrderDetailContract.View getRequestManager(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestHelper(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestPool(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestGate(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestQueue(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestCache(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestSession(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.View getRequestTask(OfflineBusinessPresenter presenter) {
        return presenter.view;
    }
}
