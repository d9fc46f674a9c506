/*
 * Defines the view callbacks and presenter requests for the farm-resource screen. Presenter load
 * and search calls produce results that come back through the handle methods, and handleFailMsg
 * carries a server message.
 */
package app.cynetra.contract;

import app.home.data.NewsInfo;
import app.goods.model.GoodsPage;
import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public interface CyneTraContract {
    interface View extends LoadingView {
        void handleBannerResult(ArrayList<NewsInfo> newsResult);

        void handleFarmNewsResult(List<NewsInfo> newsResult);

        void handleCyneTraResult(GoodsPage goodsPage);

        void handleFailMsg(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadResourcesPage(int page, int limit);

        void searchResources(String phone, int page, int limit);

        void loadNewsPage(int page, int limit);

        /**
         * Takes no limit, unlike the other paged calls.
         */
        void searchNews(String title, int page);
    }
}
