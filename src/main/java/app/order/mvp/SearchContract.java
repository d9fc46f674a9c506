/*
 * MVP contract for hot searches. The presenter fetches them for a market code, and View2 receives
 * the list or a failure message.
 */
package app.order.mvp;

import app.goods.model.HotSearchItem;
import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.List;

public interface SearchContract {
    interface View2 extends LoadingView{
        void handleHotSerchList(List<HotSearchItem> data);

        void handleFailMsg(String failMsg);

    }

    interface Presenter extends MvpPresenter<View2> {
        void searchHot(String marketCode);

    }
}
