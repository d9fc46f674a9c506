/*
 * Declares the view and presenter pair for a paged buyer record list: the presenter takes buyer
 * id, page and an order type string, and the view receives a PageResult or a failure message.
 */
package agent.contract;

import app.buygoods.model.PageResult;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface BuyContract {


    public interface BuyViewCallback extends LoadingView {

        void showRecords(PageResult pageReulst);

        void handleFailMsg(String msg);
    }

    public interface BuyPresenterCallback extends MvpPresenter<BuyViewCallback> {

        public void requestList(int buyerId, int page, String orderType);

    }

}
