/*
 * Declares the home screen's view and presenter. Banner and news results use the handle methods
 * while detail pages use the show methods, so a presenter must pick the right callback for each
 * kind of request.
 */
package app.cynetra.contract;

import app.home.data.NewsInfo;
import app.goods.model.GoodsPage;
import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    /**
     * Detail results arrive through showCyneTraDetail and showFailure, not the handle
     * methods.
     */
    interface View extends LoadingView {
        void handleBannerResult(ArrayList<NewsInfo> newsResult);

        void handleFarmNewsResult(List<NewsInfo> newsResult);

        void handleFailMsg(String msg);

        void showCyneTraDetail(GoodsPage goodsPage);

        void showFailure(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadHomeNewsPage(int page, int limit);

        void loadHomePage(int page, int limit);

        /**
         * Search takes a title and a page but no limit.
         */
        void searchHome(String title, int page);
    }
}
