/*
 * MVP contract for plan goods screens: creating a plan, paging its sub-orders, loading initial
 * data, and looking up goods names and a purchaser. The list observers in the callback package
 * cast their views to this View2 for the CaiGouShang, goods-name and save results.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.model.PlanForm;
import app.goods.typeselect.GoodsItem;
import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.UserInfo;

import java.util.List;

public interface PlanGoodsContract {
    interface Presenter extends MvpPresenter<View2> {
        //添加采购单
        void createPlan(PlanForm planForm);

        /**
         * purchNo is the plan's number, passed through unchanged.
         */
        void loadSubOrderList(int pageNum, int pageSize, String purchNo);

        void requestInitialData();

        void searchPlanGoods(String phone);

        void queryPurchaser(String planNo);

    }

    interface View2 extends LoadingView {
        void showPlanOrderDetail(PurchaseOrderPage result);
        void showErrorMessage(String message);

        void showPlanGoods(String message);

        void showEmptyView();

        /**
         * Called by SubOrderListSimpleObserver as its only signal of a successful reply.
         */
        void hideLoading2();

        void handleCaiGouShang(UserInfo user);

        void handleCaiGouShangMessage(String message);

        void handlePlanGoodsName(List<GoodsItem> goodsItems);

        void handlePlanGoodsNameMessage(String message);

        void showSaveFail(String fail);
    }
}
