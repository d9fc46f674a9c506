/*
 * MVP contract for the purchase order list in OfflineBusinessFragment. The presenter pages, loads,
 * submits and confirms purchase orders, and the View receives each result or error message.
 */
package app.order.mvp;

import app.buygoods.model.PlanSubOrder;
import app.goods.model.PageResult;
import app.goods.model.PurchaseOrder;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface OrderDetailContract {

    interface View extends LoadingView{
        void showOrderPage(PageResult data);//订单列表
        void showOrderDetail(PurchaseOrder data);//订单详情
        void showRefundError(String msg);
        void showReceiveError(String msg);
        void handleFail(String msg);//错误
        void handleOrderCancel();//取消操作成功
        void handleCancelFail(String msg);//操作失败
        void handleOrderConfirmResult(PlanSubOrder data);//确认成功
    }

    interface Presenter extends MvpPresenter<View>{
        /**
         * OfflineBusinessFragment passes its status, its type and the search keyword as the last
         * three strings, each as a decimal string or text.
         */
        void queryOrderDetail(int current, int pageSize,String ordStatus,String tradeNo,String purchStrId);

        void loadOrderDetail(String ordNo);

        void submitOrderDetail(String storeCode, String ordNo, String type, String userCode);

        void confirmOrderDetail(String prodName, PurchaseOrder order);
    }
}
