/*
 * Lists purchase orders for one status and type and lets the user confirm or cancel them. The
 * fragment handles its own row buttons: onOrderAction and onOrderCancel store the chosen row in
 * order and call the presenter. The success callbacks then post an OrderStatusRequest on EventBus,
 * open PayResultActivity, set the row's new status and redraw the list. As with the other order
 * list, nothing loads until a search keyword is set.
 */
package app.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;
import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;

import app.buygoods.model.PlanSubOrder;
import app.goods.model.OrderStatusRequest;
import app.goods.model.PageResult;
import app.goods.model.PurchaseOrder;
import app.order.mvp.OrderDetailContract;
import app.adapter.MultiTypeAdapter;

public class OfflineBusinessFragment extends BaseOrderFragment<OfflineBusinessPresenter> implements OrderDetailContract.View, OfflineBusinessOrderProvider.OnOrderOperateListener {

    /**
     * Both are read from the arguments in initView. type also picks the row layout in the provider
     * and is sent with every query.
     */
    public int status, type;

    public PurchaseOrder order;

    public static final OfflineBusinessFragment newInstance(int type) {
        OfflineBusinessFragment pageFragment = new OfflineBusinessFragment();
        Bundle bundle = new Bundle();
        // status is fixed at 0, so the title chosen below is the one for all orders.
        bundle.putInt("status", 0);
        bundle.putInt("type", type);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void initData() {
        presenter = new OfflineBusinessPresenter();
    }

    @Override
    public void loadData(int current, int pageSize) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // status and type are sent as decimal strings, so type 1 becomes "1".
        presenter.queryOrderDetail(current, pageSize, String.valueOf(status), String.valueOf(type), keyword);
    }


    @Override
    public void initView() {
        super.initView();
        showLoadMoreLoading();
        Bundle arguments = getArguments();
        // The arguments are used without a null check, so the fragment must be created through
        // newInstance or be given arguments.
        status = arguments.getInt("status", 0);
        // A missing type defaults to 1, whereas MyOrderFragment defaults to 0.
        type = arguments.getInt("type", 1);
        MultiTypeAdapter multiAdapter = new MultiTypeAdapter();
        OfflineBusinessOrderProvider sellerOrderProvider = new OfflineBusinessOrderProvider(getContext(), type);
        sellerOrderProvider.setOnOrderOperateListener(this);
        multiAdapter.register(PurchaseOrder.class, sellerOrderProvider);
        showPlaceResult(multiAdapter);
        // A status outside 0 to 4 leaves the title unset.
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
    public void showOrderPage(PageResult data) {
        if (data != null) {
            setData(data.getRecords());
        } else {
            setData(null);
        }
    }

    @Override
    public void showOrderDetail(PurchaseOrder data) {
    }

    @Override
    public void showRefundError(String msg) {
        showToast(msg);
    }

    @Override
    public void showReceiveError(String msg) {

    }

    @Override
    public void handleFail(String msg) {

        showToast(msg);
    }

    @Override
    public void handleCancelFail(String msg) {
        showToast(msg);
    }


    @Override
    public void handleOrderConfirmResult(PlanSubOrder data) {
        showToast("确认成功，等待买家付款");
        OrderStatusRequest request = new OrderStatusRequest();
        // This depends on order having been set by onOrderAction. fromStatus is read before
        // setOrderStatus, so the request carries the old status together with "2".
        request.fromStatus = order.getOrderStatus();
        request.toStatus = "2";
        request.orderNo = order.getPurchOrderNo();
        org.greenrobot.eventbus.EventBus.getDefault().post(request);
        PayResultActivity.startAction((Activity) getContext(), "plan_sell", order.getOrdAmt(), true);
        order.setOrderStatus(request.toStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleOrderCancel() {
        OrderStatusRequest request = new OrderStatusRequest();
        request.fromStatus = order.getOrderStatus();
        // "4" matches the cancelled title in initView.
        request.toStatus = "4";
        request.orderNo = order.getPurchOrderNo();
        org.greenrobot.eventbus.EventBus.getDefault().post(request);
        PayResultActivity.startAction((Activity) getContext(), "plan_sell", order.getOrdAmt(), "交易取消", false);
        order.setOrderStatus(request.toStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderAction(int position, PurchaseOrder data) {
        // Kept so the confirm callback can update this row.
        order = data;
        presenter.loadOrderDetail(data.getPurchOrderNo());
    }

    @Override
    public void onOrderCancel(int position, PurchaseOrder data) {
        // Stored before the presenter call so handleOrderCancel can update this row.
        order = data;
        presenter.submitOrderDetail("", "2", "", data.getPurchOrderNo());
    }
}
