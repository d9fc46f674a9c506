/*
 * Shows one store order as a single-row list and drives its cancel, pick-up and pay actions.
 * Buttons in the provider reach this activity through listener objects and the static invoke*
 * methods, which open a confirm dialog or the pay popup. Result callbacks from OrdersContract then
 * post an OrderStatusEvent carrying the old and new status, update the order in place and redraw.
 * Payment failures are counted in payRetryCount until a cap sends the user to the failure page.
 */
package com.dream.agriculture.goods;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;
import com.dream.agriculture.goods.view.StoreOrderDetailProvider;
import com.mivaro.library.base.BaseListMvpActivity;

import app.model.EmptyResponse;
import app.buygoods.common.ui.AppDialogs;
import app.goods.ui.CancelOrderClickListener;
import app.goods.ui.DialogDismissListener;
import app.goods.ui.DismissClickListener;
import app.goods.ui.OrderPayCallback;
import app.goods.ui.StoreOrderConfirmListener;
import app.goods.ui.StoreOrderDetailListener;
import app.goods.model.MyOrder;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.OrderStatusEvent;
import app.order.mvp.OrdersContract;
import app.buygoods.pay.PayWayPopup;
import app.services.NetworkUtils;
import app.base.MvpPresenter;
import app.adapter.MultiTypeAdapter;
import user.store.UserStore;
import app.session.ToastUtils;
import app.ui.widget.GenericDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderDetailActivity extends BaseListMvpActivity<MyOrderPresenter> implements OrdersContract.View {

    public MyOrder order;

    /**
     * Created anew on each pay action and read by the payment callback through getPayDialog.
     */
    public PayWayPopup payDialog;
    /**
     * Passed on to PayResultActivity on both the success and failure pay paths.
     */
    public String tradeNo;
    /**
     * Counts failed pay attempts in a row and goes back to 0 after a successful payment.
     */
    public int payRetryCount;
    public int type;

    // Accessors used by the dialog and provider listeners
    public static void invokeCancel(StoreOrderDetailActivity activity) {
        activity.showCancelConfirm();
    }

    public static void invokeReceive(StoreOrderDetailActivity activity) {
        activity.showReceiveConfirm();
    }

    public static void invokePay(StoreOrderDetailActivity activity) {
        activity.showPayDialog();
    }

    /**
     * This and the next two accessors all return the same MyOrderPresenter.
     */
    public static MvpPresenter peekPresenter(StoreOrderDetailActivity activity) {
        return activity.presenter;
    }

    public static MvpPresenter peekPayPresenter(StoreOrderDetailActivity activity) {
        return activity.presenter;
    }

    public static PayWayPopup getPayDialog(StoreOrderDetailActivity activity) {
        return activity.payDialog;
    }

    public static MvpPresenter peekReceivePresenter(StoreOrderDetailActivity activity) {
        return activity.presenter;
    }


    private void showCancelConfirm() {
        GenericDialog.createFullTwoButtonDialog(this, "温馨提示",
                "是否取消订单?", "确认", new StoreOrderConfirmListener(this),
                "取消", new DialogDismissListener(this)).show();
    }

    private void showPayDialog() {
        // Users without real-name verification get a prompt and no popup.
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(this, "实名认证以后才可进行交易哦");
            return;
        }
        // The popup is built with the order's total goods price; order is non-null here, since
        // setupViews finishes when it is missing.
        payDialog = new PayWayPopup(this, order.getGoodsTotalPrice());
        payDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The listener is attached after the popup is shown.
        payDialog.setListener(new OrderPayCallback(this));
    }

    private void showReceiveConfirm() {
        GenericDialog.createFullTwoButtonDialog(this, "温馨提示", "是否确认取货?",
                "确认", new CancelOrderClickListener(this),
                "取消", new DismissClickListener(this)).show();
    }

    @Override
    public void initViews() {
        presenter = new MyOrderPresenter();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // A missing order closes the screen before the list or presenter is set up.
        order = (MyOrder) getIntent().getSerializableExtra("myOrderBean");
        type = getIntent().getIntExtra("type", 1);
        if (order == null) {
            finish();
            return;
        }
        setIvLeftClicked();
        setTitle("订单详情");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        StoreOrderDetailProvider provider = new StoreOrderDetailProvider(this, type);
        adapter.register(MyOrder.class, provider);
        initList(adapter, null, null, false);
        // Unlike the offline screen, the action listener is attached after initList.
        provider.setOrderActionListener(new StoreOrderDetailListener(this));
        // The detail request is keyed on the market order number; handleOrderDetail then fills the
        // list.
        presenter.receiveOrder(order.getMarketOrderNo());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(int page) {

    }

    public static void startAction(Context context, MyOrder myOrder, int type) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context,StoreOrderDetailActivity.class);
        intent.putExtra("myOrderBean", myOrder);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void handleOrderDetail(OrderDetailBean orderDetailBean) {
        // The detail is stored on the same order object the later status updates change, so the
        // single row shows both.
        order.setOrderDetailBean(orderDetailBean);
        List<MyOrder> list = new ArrayList<>();
        list.add(order);
        setListData(list);
    }

    @Override
    public void handleOrderCancelResult() {
        if (order != null) {
            // The event is posted before setOrderStatus, so fromStatus keeps the old value; an
            // order at "1" posts a change from "1" to "4", then becomes "4".
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            event.fromStatus = order.getOrderStatus();
            event.toStatus = "4";
            EventBus.getDefault().post(event);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
        showToast("操作成功");
    }

    @Override
    public void handleOrderReceive() {
        if (order != null) {
            // Same sequence as cancel, with "3" as the new status.
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            event.fromStatus = order.getOrderStatus();
            event.toStatus = "3";
            EventBus.getDefault().post(event);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
        showToast("操作成功");
    }

    @Override
    public void handleOrderPayResult() {
        if (order != null) {
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            event.fromStatus = order.getOrderStatus();
            event.toStatus = "2";
            EventBus.getDefault().post(event);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
        if (payDialog != null) {
            // Only a shown pay dialog resets the counter and closes its password entry.
            payRetryCount = 0;
            payDialog.dismissPasswordDialog();
        }
        EventBus.getDefault().post(new EmptyResponse());

        // This local copy shadows the field for the lines below.
        MyOrder order = this.order;
        // With no order the amount is 0.
        Long totalPrice = order != null ? order.getGoodsTotalPrice().longValue() : 0L;
        PayResultActivity.startAction(this, "store_buy", tradeNo, totalPrice, this.order != null ? this.order.getMarketOrderNo() : "", true);
    }

    @Override
    public void handleFailMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void handleOrderPayFail(String msg) {
        showToast(msg);
        // After three failed attempts show the failure result page, otherwise let the user retry
        if (payRetryCount >= 3) {
            // Without an order this returns without finishing or counting.
            if (this.order == null) return;
            PayResultActivity.startAction(this, "store_buy", tradeNo, order.getGoodsTotalPrice(), msg, false);
            finish();
        } else {
            payRetryCount += 1;
            if (payDialog == null) return;
            payDialog.clearPassword();
        }
    }

    @Override
    public void handleCancelFailMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void handleOrdersResult(OrderPage listPage) {

    }
}
