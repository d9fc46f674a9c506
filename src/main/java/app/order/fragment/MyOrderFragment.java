/*
 * Shows the user's orders for one status and handles paying, cancelling and confirming them. Row
 * buttons go from MyOrderProvider through MyOrderProviderListener, and payment goes through
 * PayDialogListener. Each of these stores the chosen row in order before it calls the presenter.
 * The presenter's callbacks then read order, post an OrderStatusEvent on EventBus, set the row's
 * new status and redraw the adapter. Nothing is loaded until search supplies a keyword.
 */
package app.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;
import com.dream.agriculture.goods.view.MyOrderProvider;

import app.buygoods.pay.PayWayPopup;
import app.model.EmptyResponse;
import app.goods.model.MyOrder;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.OrderStatusEvent;
import app.order.mvp.OrdersContract;
import app.adapter.MultiTypeAdapter;

public class MyOrderFragment extends BaseOrderFragment<MyOrderPresenter> implements OrdersContract.View {

    public MyOrderProvider provider;

    public PayWayPopup payDialog;
    public String storeName;
    public MyOrder order;
    /**
     * payFailCount counts failed password attempts for the current popup. It goes back to 0 when a
     * popup opens or a payment succeeds.
     */
    public int status, type, payFailCount;

    /**
     * Created once per fragment. It writes order, payDialog and payFailCount back onto this
     * fragment.
     */
    public MyOrderProvider.OnOrderActionListener providerListener = new MyOrderProviderListener(this);

    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment pageFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        // Always 0 here, so fragments built this way list every status and use the first title in
        // initView.
        bundle.putInt("status", 0);
        bundle.putInt("type", type);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void initData() {
        presenter = new MyOrderPresenter();
    }

    @Override
    public void loadData(int current, int pageSize) {
        // The list stays empty until a search has set a non-empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Type 3 uses a different presenter query. status is sent as its decimal string, so 0
        // becomes "0".
        if (type == 3) {
            presenter.queryOrderList(current, pageSize, String.valueOf(status), keyword);
        } else {
            presenter.queryOrders(current, pageSize, String.valueOf(status), keyword);
        }
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // Without arguments, status and type keep their default of 0.
        if (arguments != null) {
            status = arguments.getInt("status", 0);
            type = arguments.getInt("type", 0);
        }
        MultiTypeAdapter multiAdapter = new MultiTypeAdapter();
        // status and type must be read before this line, because the provider is built with them.
        provider = new MyOrderProvider(getContext(), status, type);
        provider.setOnOrderActionListener(providerListener);
        multiAdapter.register(MyOrder.class, provider);
        showPlaceResult(multiAdapter);
        // A status outside 0 to 4 leaves the title unset.
        switch (status) {
            case 0:
                setTitle(String.format("没有发现%s订单哦", "[您的]"));
                break;
            case 1:
                setTitle(String.format("没有发现%s订单哦", "[待支付]"));
                break;
            case 2:
                setTitle(String.format("没有发现%s订单哦", "[待取货]"));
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
    public void handleOrdersResult(OrderPage data) {
        // A null page clears the list through setData(null).
        if (data != null) {
            setData(data.getRecords());
        } else {
            setData(null);
        }
    }


    @Override
    public void handleFailMsg(String msg) {
        showToast(msg);
        showLoadMoreLoading();
    }


    @Override
    public void handleOrderPayResult() {
        if (order != null) {
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            // This must be read before setOrderStatus below, or the event would carry "2" as both
            // the old and the new status.
            event.fromStatus = event.myOrderBean.getOrderStatus();
            event.toStatus = "2";
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyResponse());
            if (payDialog != null) {
                payFailCount = 0;
                payDialog.dismissPasswordDialog();
            }
            PayResultActivity.startAction(getActivity(),
                    "store_buy", storeName, order != null ? order.getGoodsTotalPrice() : 0, order!=null?order.getMarketOrderNo():"", true);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleOrderPayFail(String msg) {
        showToast(msg);
        // Gives three retries. Counts 0, 1 and 2 clear the password and step up to 3, so the
        // fourth failure in a row opens the failure result screen and closes the activity.
        if (payFailCount < 3) {
            payFailCount++;
            if(payDialog==null){
                return;
            }
            payDialog.clearPassword();
        } else {
            if(order==null){
                return;
            }
            PayResultActivity.startAction(getActivity(), "store_buy", storeName, order.getGoodsTotalPrice(), msg, false);
            activity.finish();
        }
    }


    @Override
    public void handleOrderCancelResult() {
        if (order != null) {
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            event.fromStatus = event.myOrderBean.getOrderStatus();
            // "4" matches the cancelled title in initView. fromStatus is again read before the row
            // is changed.
            event.toStatus = "4";
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleCancelFailMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void handleOrderReceive() {
        if (order != null) {
            OrderStatusEvent event = new OrderStatusEvent();
            event.myOrderBean = order;
            event.fromStatus = event.myOrderBean.getOrderStatus();
            // "3" matches the completed title in initView.
            event.toStatus = "3";
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            order.setOrderStatus(event.toStatus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleOrderDetail(OrderDetailBean bean) {

    }
}
