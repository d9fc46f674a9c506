/*
 * Lists purchase orders filtered by one status and one type, with each row drawn by a provider
 * that reports cancel and action taps back to this fragment. A tap stores the order in
 * currentOrder and calls the presenter. When the presenter answers through
 * handleOrderConfirmResult or handleOrderCancel, that stored order becomes an OrderStatusRequest
 * posted on the default EventBus, and the pay result screen opens. Every instance registered
 * between initView and onDestroy, including the sender, gets that event in onOrderStatusChanged
 * and adjusts its own list, so tabs for different statuses stay in step. Arguments must come from
 * requestPage, because initView reads them without a null check.
 */
package app.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;
import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.MultiTypeAdapter;
import app.buygoods.model.PlanSubOrder;
import app.goods.model.OrderStatusRequest;
import app.goods.model.PageResult;
import app.goods.model.PurchaseOrder;
import app.order.mvp.OrderDetailContract;

import java.util.List;

public class OfflineOrderFragment extends BaseMyListMvpFragment<OfflineBusinessPresenter> implements OrderDetailContract.View, OfflineBusinessOrderProvider.OnOrderOperateListener {
    /**
     * Order type read from the arguments, default 1. It is sent to the presenter as a string and
     * given to the row provider.
     */
    public int type;
    /**
     * Status tab shown by this list, default 0. Value 0 gets special handling in
     * onOrderStatusChanged, and values 0 to 4 pick the empty title.
     */
    public int status;
    /**
     * Order last tapped. It is set before each presenter call so that the result callbacks know
     * which order to report, and it is null until a row is tapped.
     */
    public PurchaseOrder currentOrder;

    /**
     * Status and type go into the argument bundle, which Android restores when it re-creates the
     * fragment. initView reads them back from there.
     */
    public static final OfflineOrderFragment requestPage(int status, int type) {
        Bundle bundle = new Bundle();
        OfflineOrderFragment fragment = new OfflineOrderFragment();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Status and type are sent as decimal strings; for example, status 2 becomes "2". The last
        // filter is always empty.
        presenter.queryOrderDetail(page, pageSize, String.valueOf(status), String.valueOf(type), "");
    }

    /**
     * Linear search of the adapter's current items by purchase order number. It returns null for
     * an empty number, a null item list or no match. Items are cast to PurchaseOrder, which is the
     * only type initView registers.
     */
    private PurchaseOrder findOrder(String orderNo) {
        if (TextUtils.isEmpty(orderNo))
            return null;
        List purchaseOrders = adapter.getItems();
        if (purchaseOrders == null)
            return null;
        for (PurchaseOrder purchaseOrder : (List<PurchaseOrder>) purchaseOrders) {
            if (TextUtils.equals(orderNo, purchaseOrder.getPurchOrderNo()))
                return purchaseOrder;
        }
        return null;
    }

    @Override
    public void handleCancelFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // getArguments is used without a null check, which holds only when the fragment came from
        // requestPage.
        status = arguments.getInt("status", 0);
        type = arguments.getInt("type", 1);
        // Paired with unregister in onDestroy. EventBus rejects registering the same subscriber
        // twice, so initView must run once per instance.
        EventBus.getDefault().register(this);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // The provider gets the type and this fragment as its listener, so row taps reach
        // onOrderCancel and onOrderAction.
        OfflineBusinessOrderProvider offlineBusinessOrderProvider = new OfflineBusinessOrderProvider(getContext(), type);
        offlineBusinessOrderProvider.setOnOrderOperateListener(this);
        multiTypeAdapter.register(PurchaseOrder.class, offlineBusinessOrderProvider);
        setAdapter(multiTypeAdapter);
        // Sets the empty-list title for statuses 0 to 4; any other status leaves the title
        // unchanged.
        switch (status) {
            case 0:
                setTitle(String.format("没有发现%s订单哦", "[您的]"));
                break;
            case 1:
                setTitle(String.format("没有发现%s订单哦", "[待确认]"));
                break;
            case 2:
                setTitle(String.format("没有发现%s订单哦", "[待支付]"));
                break;
            case 3:
                setTitle(String.format("没有发现%s订单哦", "[已完成]"));
                break;
            case 4:
                setTitle(String.format("没有发现%s订单哦", "[已取消]"));
                break;
        }
    }

    @Override
    public void handleFail(String msg) {
        showToast(msg);
    }

    @Override
    public void initData() {
        presenter = new OfflineBusinessPresenter();
    }

    @Override
    public void showOrderPage(PageResult planOrderList) {
        if (planOrderList != null) {
            setData(planOrderList.getRecords());
        } else {
            // A null page still calls setData, with null, instead of returning early and keeping
            // the old rows.
            setData(null);
        }
    }

    @Override
    public void showReceiveError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void handleOrderCancel() {
        // Reports the cancelled order as moving from its current status to "4". The event reaches
        // every registered order list, including this one, and relies on currentOrder having been
        // set by a row tap.
        OrderStatusRequest orderStatusRequest = new OrderStatusRequest();
        orderStatusRequest.fromStatus = currentOrder.getOrderStatus();
        orderStatusRequest.toStatus = "4";
        orderStatusRequest.orderNo = currentOrder.getPurchOrderNo();
        EventBus.getDefault().post(orderStatusRequest);
        // Opens the pay result screen with the order amount, a fixed message and false as the last
        // flag.
        PayResultActivity.startAction((Activity) getContext(), "plan_sell", currentOrder.getOrdAmt(), "交易取消", false);

    }

    @Override
    public void showOrderDetail(PurchaseOrder purchaseOrder) {

    }

    @Override
    public void showRefundError(String s) {
        showToast(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the destroyed fragment would stay registered and keep receiving status
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter items and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChanged(OrderStatusRequest orderStatusRequest) {
        if (orderStatusRequest == null)
            return;
        // The all-orders tab (status 0) keeps the row and updates its status in place. For
        // example, toStatus "4" sets the row's status to "4" and redraws only that row. The index
        // is valid because the order was found in the same item list.
        if (TextUtils.equals("" + status, "0")) {
            PurchaseOrder purchaseOrder = findOrder(orderStatusRequest.orderNo);
            if (purchaseOrder != null) {
                purchaseOrder.setOrderStatus(orderStatusRequest.toStatus);
                int index = adapter.getItems().indexOf(purchaseOrder);
                adapter.notifyItemChanged(index, purchaseOrder);
            }

        }
        // The tab the order left drops the row; for example, the status 1 tab receiving fromStatus
        // "1" removes it. On the all-orders tab this fires only when fromStatus is "0".
        if (TextUtils.equals(orderStatusRequest.fromStatus, "" + status)) {
            PurchaseOrder purchaseOrder = findOrder(orderStatusRequest.orderNo);
            if (purchaseOrder != null) {
                adapter.getItems().remove(purchaseOrder);
                adapter.notifyDataSetChanged();
            }
        }
        // The tab the order moved to reloads, since it does not hold the row yet. For example, a
        // confirm from "1" to "2" updates tab 0, removes the row on tab 1 and refreshes tab 2.
        if (TextUtils.equals(orderStatusRequest.toStatus, "" + status)) {
            refresh();
        }


    }

    @Override
    public void handleOrderConfirmResult(PlanSubOrder planSubOrder) {
        showToast("确认成功，等待买家付款");
        // Confirmation reports the move from the current status to "2", then opens the pay result
        // screen with true and no message, unlike the cancel path.
        OrderStatusRequest orderStatusRequest = new OrderStatusRequest();
        orderStatusRequest.fromStatus = currentOrder.getOrderStatus();
        orderStatusRequest.toStatus = "2";
        orderStatusRequest.orderNo = currentOrder.getPurchOrderNo();
        EventBus.getDefault().post(orderStatusRequest);
        PayResultActivity.startAction((Activity) getContext(), "plan_sell", currentOrder.getOrdAmt(), true);
    }

    @Override
    public void onOrderCancel(int what, PurchaseOrder order) {
        currentOrder = order;
        // Cancel calls submitOrderDetail with "2" and the order number, with the other arguments
        // empty. The result comes back through the contract callbacks.
        presenter.submitOrderDetail("", "2", "", order.getPurchOrderNo());
    }

    @Override
    public void onOrderAction(int what, PurchaseOrder order) {
        currentOrder = order;
        // Any other row action loads the order detail by number, and what follows depends on which
        // callback the presenter invokes.
        presenter.loadOrderDetail(order.getPurchOrderNo());
    }
}
