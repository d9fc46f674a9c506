/*
 * MVP contract for placing and paying an order. The presenter places, cancels and pays orders and
 * creates payments, and the View receives each outcome or failure message.
 */
package app.order.mvp;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface PayContract {

    interface View extends LoadingView{
        void handlePlaceResult(String msg);
        void handlePayResult();
        void handlePayResultFailMsg(String msg);
        void handleCancelResult();
        void handleFailMsg(String msg);
        void handleReayResult();

    }

    interface Presenter extends MvpPresenter<View>{
        void placeOrder(String marketCode,String peoples, int prodNum, String storeCode, String token);

        void cancelOrder(String marketCode, int isPlace, String orderId, int type);

        /**
         * payType and isPlace are int codes here, while the order is named by a string id.
         */
        void payOrder(String orderId, int payType, String storeCode, int isPlace);

        void createPayment(String closeDate, String goodNum, String height, int payType, String makeDate, String marketCode, String orderNo, long orderPrice);
    }
}
