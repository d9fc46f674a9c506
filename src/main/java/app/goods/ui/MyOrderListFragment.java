/*
 * Lists orders for one status tab and keeps the tabs consistent after pay, cancel and pickup
 * actions. Row actions from MyOrderProvider go through OrderActionListener, which records the
 * acted-on row in currentOrder and calls MyOrderPresenter; the presenter answers through the
 * handle callbacks here. Each success callback posts an OrderStatusEvent from the row's old status
 * to its new one, and every registered list fragment receives it on the main thread to update,
 * drop or reload rows. The static accessors let the listener and pay callback classes reach the
 * presenter, the pay sheet and currentOrder.
 */
package app.goods.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;
import com.dream.agriculture.goods.view.MyOrderProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.buygoods.pay.PayWayPopup;
import app.goods.model.MyOrder;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.OrderStatusEvent;
import app.model.EmptyResponse;
import app.order.mvp.OrdersContract;
import app.adapter.MultiTypeAdapter;
import app.base.MvpPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MyOrderListFragment extends BaseMyListMvpFragment<MyOrderPresenter> implements OrdersContract.View {
    public MyOrderProvider provider;
    public int status;
    public int type;
    /**
     * Pay sheet created by OrderActionListener; null until the first pay tap.
     */
    public PayWayPopup payDialog;

    /**
     * Failed pay attempts since the sheet was opened; reset to 0 on open and on success.
     */
    public int payRetryCount;
    /**
     * Card id from the last pay confirm, passed on to the pay result screen.
     */
    public String payId;
    /**
     * Row last acted on; pay, cancel and pickup results build their status event from it.
     */
    public MyOrder currentOrder;
    public MyOrderProvider.OnOrderActionListener orderActionListener=new OrderActionListener(this);

    //供订单操作回调类访问的静态方法
    public static MyOrder setCurrentOrder(MyOrderListFragment fragment,MyOrder order){
        fragment.currentOrder=order;
        return order;
    }

    /**
     * getPresenterForCancel, getPresenterForPay and getPresenter all return the same presenter
     * field.
     */
    public static MvpPresenter getPresenterForCancel(MyOrderListFragment fragment){
        return fragment.presenter;
    }

    public static PayWayPopup getPayDialog(MyOrderListFragment fragment){
        return fragment.payDialog;
    }

    public static MvpPresenter getPresenterForPay(MyOrderListFragment fragment){
        return fragment.presenter;
    }

    public static MvpPresenter getPresenter(MyOrderListFragment fragment){
        return fragment.presenter;
    }

    public static PayWayPopup setPayDialog(MyOrderListFragment fragment,PayWayPopup dialog){
        fragment.payDialog=dialog;
        return dialog;
    }

    /**
     * Factory for one tab; status and type go into the fragment arguments and are read back in
     * onViewCreated2.
     */
    public static MyOrderListFragment requestPage(int status,int type){
        MyOrderListFragment fragment=new MyOrderListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("status",status);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated2() {
        super.onViewCreated2();
        Bundle bundle=getArguments();
        if(bundle!=null){
            // Missing keys fall back to 0, the all-orders tab.
            status=bundle.getInt("status",0);
            type=bundle.getInt("type",0);
        }
        MultiTypeAdapter adapter=new MultiTypeAdapter();
        provider=new MyOrderProvider(getContext(),status,type);
        provider.setOnOrderActionListener(orderActionListener);
        adapter.register(MyOrder.class,provider);
        setAdapter(adapter);
        // Paired with the unregister in onDestroy; without it this tab would miss status changes
        // made from other tabs.
        EventBus.getDefault().register(this);
        // Sets the no-orders message by tab: 0 all, 1 awaiting payment, 2 awaiting pickup, 3
        // completed, 4 cancelled; any other status leaves it unset.
        switch (status){
            case 0:
                setTitle(String.format("没有发现%s订单哦","[您的]"));
                break;
            case 1:
                setTitle(String.format("没有发现%s订单哦","[待支付]"));
                break;
            case 2:
                setTitle(String.format("没有发现%s订单哦","[待取货]"));
                break;
            case 3:
                setTitle(String.format("没有发现%s订单哦","[已完成]"));
                break;
            case 4:
                setTitle(String.format("没有发现%s订单哦","[已取消]"));
                break;
        }
    }

    /**
     * Applies a status change to this tab. Example: paying an order moves it from "1" to "2": tab
     * 0 rewrites the row's status in place, tab 1 removes the row, and tab 2 reloads its list so
     * the order appears there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusEvent(OrderStatusEvent event) {
        if(event==null){
            return;
        }
        if(event.myOrderBean!=null){
            // Tab 0 shows every status, so the row stays and only its status text changes.
            if(TextUtils.equals(String.valueOf(status),"0")){
                MyOrder o=findOrderByNo(event.myOrderBean.getMarketOrderNo());
                if(o!=null){
                    o.setOrderStatus(event.toStatus);
                    // Passing the row as payload lets the adapter update just that item.
                    adapter.notifyItemChanged(adapter.getItems().indexOf(o),o);
                }
            }
            // The order has left this tab's status, so its row is dropped.
            if(TextUtils.equals(event.fromStatus,String.valueOf(status))){
                MyOrder oo=findOrderByNo(event.myOrderBean.getMarketOrderNo());
                if(oo!=null){
                    adapter.getItems().remove(oo);
                    adapter.notifyDataSetChanged();
                }
            }
            // Reloads the list so the order shows up here with its new status.
            if(TextUtils.equals(event.toStatus,String.valueOf(status))){
                refreshData();
            }
        }
    }

    /**
     * Linear search of the adapter rows by order number; returns the first match, or null for an
     * empty number, no rows or no match.
     */
    private MyOrder findOrderByNo(String orderNo){
        if(TextUtils.isEmpty(orderNo)){
            return null;
        }
        List<MyOrder> orders= (List) adapter.getItems();
        if(orders==null){
            return null;
        }
        for(MyOrder m: orders){
            if(TextUtils.equals(orderNo, m.getMarketOrderNo())){
                return m;
            }
        }
        return null;
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Type 3 uses queryOrderList, every other type queryOrders; both get the tab status as a
        // string and an empty last argument.
        if(type==3){
            presenter.queryOrderList(page,pageSize,String.valueOf(status),"");
        }else{
            presenter.queryOrders(page,pageSize,String.valueOf(status),"");
        }
    }

    @Override
    public void initData() {
        presenter =new MyOrderPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onViewCreated2 so the destroyed fragment gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handleOrdersResult(OrderPage orderPage) {
        if(orderPage!=null){
            // Only records reaches the list; a null page is handed on as null data.
            setData(orderPage.getRecords());
        }else{
            setData(null);
        }
    }

    @Override
    public void handleOrderPayResult() {
        //支付成功主动通知页面刷新
        if(currentOrder!=null){
            OrderStatusEvent event=new OrderStatusEvent();
            event.myOrderBean=currentOrder;
            // fromStatus is read from the row before anything changes it, so the tab the order
            // leaves can find and remove it.
            event.fromStatus=currentOrder.getOrderStatus();
            event.toStatus="2";//"待取货"
            EventBus.getDefault().post(event);
        }
        // Posted even when currentOrder is null.
        EventBus.getDefault().post(new EmptyResponse());
        //重置密码弹窗
        if(payDialog!=null){
            // Success clears the retry count so the next payment starts with a full set of
            // attempts.
            payRetryCount=0;
            payDialog.dismissPasswordDialog();
        }
        // Without a current order the result screen gets 0L and an empty order number.
        PayResultActivity.startAction(getActivity(),"store_buy",payId,currentOrder!=null?currentOrder.getGoodsTotalPrice():0L,currentOrder!=null?currentOrder.getMarketOrderNo():"",true);
    }

    @Override
    public void handleOrderPayFail(String errInfo) {
        showErrorMessage(errInfo);
        // Failures 1 to 3 increment the count and clear the password; the fourth, seen with the
        // count at 3, opens the failed result screen with the error text and closes the host
        // activity. Example: counts 0, 1, 2 become 1, 2, 3; at 3 the result screen opens.
        if(payRetryCount>=3){
            // With no current order the fourth failure only shows the error.
            if(currentOrder==null){
                return;
            }
            PayResultActivity.startAction(getActivity(),"store_buy",payId,currentOrder.getGoodsTotalPrice(),errInfo,false);
            activity.finish();
        }else{
            // The count rises even when no pay sheet is held.
            payRetryCount++;
            if(payDialog==null){
                return;
            }
            payDialog.clearPassword();
        }
    }

    @Override
    public void handleFailMsg(String failMsg) {
        showErrorMessage(failMsg);
        showLoadMoreLoading();
    }

    @Override
    public void handleOrderDetail(OrderDetailBean bean) {
    }

    @Override
    public void handleCancelFailMsg(String failMsg) {
        showErrorMessage(failMsg);
    }

    @Override
    public void handleOrderCancelResult() {
        //成功主动通知页面刷新
        if(currentOrder!=null){
            OrderStatusEvent event=new OrderStatusEvent();
            event.myOrderBean=currentOrder;
            event.fromStatus=currentOrder.getOrderStatus();
            // Same event pattern as a pay success, with target status "4".
            event.toStatus="4";//"已取消"
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void handleOrderReceive() {
        //成功主动通知页面刷新
        if(currentOrder!=null){
            OrderStatusEvent event=new OrderStatusEvent();
            event.myOrderBean=currentOrder;
            event.fromStatus=currentOrder.getOrderStatus();
            // Pickup confirmed: the row moves to tab 3, completed.
            event.toStatus="3";
            EventBus.getDefault().post(event);
        }
    }
}
