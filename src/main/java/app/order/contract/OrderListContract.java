/*
 * Declares the order list screen's contract: the presenter, bound to an OrderListView through
 * MvpPresenter, is asked to load or refresh orders, and the view receives a LinkedList of
 * OrderItem, a PlanTotals detail, or a message.
 */
package app.order.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.buygoods.model.OrderItem;
import app.buygoods.model.PlanTotals;

import java.util.LinkedList;

/**
 * 订单列表
 */
public interface OrderListContract {

    /**
     * Errors and plain notices go to separate methods, showErrorMessage and showMessage.
     */
    interface OrderListView extends LoadingView {

        /**
         * 刷新订单列表
         *
         * @param orderLists 订单列表数据
         */
        void showOrderList(LinkedList<OrderItem> orderLists);

        /**
         * 查询订单详情
         *
         * @param orderDetail 订单详情数据
         */
        void showOrderDetail(PlanTotals orderDetail);

        /**
         * 展示错误信息
         *
         * @param message 错误信息
         */
        void showErrorMessage(String message);

        /**
         * 显示提示信息
         *
         * @param message 需要显示的信息
         */
        void showMessage(String message);
    }

    interface OrderListPresenter extends MvpPresenter<OrderListView> {

        /**
         * 加载订单
         */
        void loadOrders();

        /**
         * 刷新订单
         */
        void refreshOrders();
    }


}
