/*
 * Declares the order detail screen's contract: the presenter is bound to an OrderDetailView
 * through MvpPresenter and reports detail, cancel and QR code results back through the view, each
 * result with its own failure callback taking a message.
 */
package app.order.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.buygoods.model.PlanSubOrder;
import app.sellgoods.bean.QrCodeBean;

/**
 * 订单详情
 */
public interface OrderDetailContract {

    interface OrderDetailView extends LoadingView {

        /**
         * 查询订单详情
         *
         * @param order 订单详情数据
         */
        void handleOrderDetail(PlanSubOrder order);

        /**
         * 取消订单
         */
        void handleOrderCancel();

        /**
         * 请求订单取消失败
         */
        void handleCancelFailMsg(String msg);

        /**
         * 请求订单数据失败，返回错误信息
         */
        void handleFailMsg(String msg);

        /**
         * 请求二维码
         */
        void handleQrcode(QrCodeBean codeBean);

        /**
         * 请求二维码失败
         */
        void handleQrcodeFailMsg(String msg);
    }

    /**
     * The presenter itself also declares calls to show and hide loading and to show an error.
     */
    interface OrderDetailPresenter extends MvpPresenter<OrderDetailView> {

        void showLoading();

        void hideLoading();

        void showError(String msg);
    }

}
