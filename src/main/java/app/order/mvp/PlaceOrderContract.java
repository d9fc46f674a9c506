/*
 * MVP contract whose presenter changes an order's status, given the status it starts from, and
 * whose View2 receives a goods page or a failure message.
 */
package app.order.mvp;

import app.goods.model.GoodsPage;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface PlaceOrderContract {

    interface View2 extends LoadingView{
        void showPlaceResult(GoodsPage data);
        void handleFailMsg(String msg);
    }

    interface Presenter extends MvpPresenter<View2>{
        void updateStatus(String ordNo, int fromStatus);
    }
}
