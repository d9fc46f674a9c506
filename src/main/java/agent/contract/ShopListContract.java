/*
 * Declares the view and presenter pair for loading a store list around a position: the presenter
 * gets a shop code, the user's latitude and longitude and a city area code, and the view receives
 * a list of StoreInfo or a failure message.
 */
package agent.contract;

import app.agent.model.StoreInfo;
import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.List;

public interface ShopListContract {

    public interface ShopListViewCallback extends LoadingView {

        void handleAgentShopList(List<StoreInfo> pageReulst);

        void handleFailMsg(String msg);
    }

    public interface ShopListPresenterCallback extends MvpPresenter<ShopListViewCallback> {


        public void requestShopList(String shopCode, double userLatitude, double userLongitude, String cityAreaCode);


    }

}
