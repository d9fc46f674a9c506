/*
 * Shows one offline purchase order as a single-row list and lets the user cancel or confirm it.
 * startAction sends the PurchaseOrder and a type in the intent; setupViews reads them back,
 * registers a provider that calls back into this activity for actions, and asks the presenter for
 * the order detail. The presenter answers through the View2 callbacks: the detail becomes the
 * list's only row, and a successful cancel or confirm posts an OrderStatusRequest event, opens the
 * pay result screen and closes this one.
 */
package com.dream.agriculture.goods;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;
import com.dream.agriculture.goods.view.OfflineOrderDetailProvider;
import com.mivaro.library.base.BaseListMvpActivity;

import app.goods.model.OrderStatusRequest;
import app.goods.model.PurchaseOrder;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderCancelContract;
import app.services.NetworkUtils;
import app.adapter.MultiTypeAdapter;
import app.session.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderDetailActivity extends BaseListMvpActivity<PlanOrderSubOrderPresenter> implements OrderCancelContract.View2, OfflineOrderDetailProvider.OrderActionListener {
    public PurchaseOrder planOrder;
    public int type;

    public static void startAction(Context context, PurchaseOrder planOrder, int type) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, OfflineOrderDetailActivity.class);
        intent.putExtra("planOrderBean", planOrder);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        presenter = new PlanOrderSubOrderPresenter();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Without a serialized order the screen closes at once, before any list or presenter call
        // is made.
        planOrder = (PurchaseOrder) getIntent().getSerializableExtra("planOrderBean");
        type = getIntent().getIntExtra("type", 1);
        if (planOrder == null) {
            finish();
            return;
        }
        setIvLeftClicked();
        setTitle("订单详情");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The provider gets the same type, defaulting to 1, so its rows follow the same type the
        // caller passed.
        OfflineOrderDetailProvider provider = new OfflineOrderDetailProvider(this, type);
        provider.setOrderActionListener(this);
        adapter.register(PlanSubOrder.class, provider);
        // The null arguments and false are passed on to the base list setup and are not used again
        // in this class.
        initList(adapter, null, null, false);
        // The detail is requested by purchase order number, and handleOrderDetailLoopToBePay then
        // shows it.
        presenter.loadOrderDetail(planOrder.getPurchOrderNo());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void handleCancelFail(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelOrder(PlanSubOrder planSubOrderBean) {
        // Cancel uses the sub-order's plan order number, not the purchase order number.
        presenter.cancelPlanOrder(planSubOrderBean.getPlanOrderNo());
    }

    @Override
    public void handleOrderCancel() {
        // fromStatus is read from the order passed in at launch, which this class never updates,
        // so it is the status shown on arrival.
        OrderStatusRequest event = new OrderStatusRequest();
        event.fromStatus = planOrder.getOrderStatus();
        event.toStatus = "4";
        event.orderNo = planOrder.getPurchOrderNo();
        EventBus.getDefault().post(event);

        PayResultActivity.startAction(this, "plan_sell", planOrder.getOrdAmt(), "交易取消", false);
        finish();
    }

    @Override
    public void confirmOrder(PlanSubOrder planSubOrderBean) {
        // The "2" here matches the toStatus posted in handleOrderConfirmResult.
        presenter.updatePlanOrder("", "2", "", planSubOrderBean.getPlanOrderNo());
    }

    @Override
    public void handleOrderConfirmResult(PlanSubOrder bean) {
        showToast("确认成功，等待买家付款");
        OrderStatusRequest event = new OrderStatusRequest();
        event.fromStatus = planOrder.getOrderStatus();
        event.toStatus = "2";
        event.orderNo = planOrder.getPurchOrderNo();
        EventBus.getDefault().post(event);

        // Unlike the cancel path, no result text is passed, and the flag is true.
        PayResultActivity.startAction(this, "plan_sell", planOrder.getOrdAmt(), true);
        finish();
    }

    @Override
    public void handleToBePayFail(String msg) {
        showToast(msg);
    }

    @Override
    public void handleOrderDetailLoopToBePay(PlanSubOrder bean) {
        // The single bean is wrapped so the list base class can replace its data with a one-row
        // list.
        List<PlanSubOrder> list = new ArrayList<>();
        list.add(bean);
        setListData(list);
    }

    @Override
    public void handleFail(String msg) {
        showToast(msg);
    }
}
