/*
 * MVP contract for receiving a market order by its number; the view gets either a success call or
 * a failure message.
 */
package app.buygoods.planorder.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface OrderReceiveContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadOrder(String marketOrderNo);
    }

    interface View2 extends LoadingView {

        void handleOrderReceive();

        void handleFailMsg(String msg);
    }
}
