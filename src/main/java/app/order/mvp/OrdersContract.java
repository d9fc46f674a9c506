/*
 * MVP contract behind MyOrderFragment. The presenter queries order pages and confirms, pays,
 * refunds and receives orders, and it answers through View callbacks that update the list's rows.
 */
package app.order.mvp;

import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface OrdersContract {

    interface View extends LoadingView{
        void handleOrdersResult(OrderPage data);
        void handleFailMsg(String msg);
        void handleOrderPayResult();
        void handleOrderPayFail(String msg);
        void handleOrderCancelResult();
        void handleCancelFailMsg(String msg);
        void handleOrderReceive();
        void handleOrderDetail(OrderDetailBean bean);
    }

    interface Presenter extends MvpPresenter<View>{
        /**
         * MyOrderFragment calls this for every type other than 3 and calls queryOrderList for type
         * 3. In both cases it passes the status and the keyword last.
         */
        void queryOrders( int current,int pageSize, String ordStatus, String storeCode);

        void confirmOrder(String ordNo);

        void queryOrderList(int current,int pageSize, String ordNo, String storeCode);

        void queryOrderStatus(String payCode, String ordNo, String storeCode);

        void refundOrder(String ordNo);

        void receiveOrder(String ordNo);
    }
}
