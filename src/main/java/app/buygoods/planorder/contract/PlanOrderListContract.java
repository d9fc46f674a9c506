/*
 * MVP contract for updating a plan, loading goods names and querying by phone. Each result method
 * on View2 is paired with a message-only method.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.PlanForm;
import app.goods.typeselect.GoodsItem;
import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.UserInfo;

import java.util.List;

public interface PlanOrderListContract {

    interface Presenter extends MvpPresenter<View2> {
        //新增采购计划
        void updatePlan(PlanForm planForm);

        void requestPlanGoodsName();

        void queryPlan(String phone);
    }

    interface View2 extends LoadingView {

        void handleAddPlanOrder();

        void handleAddPlanOrderMessage(String message);

        void handleCaiGouShang(UserInfo user);

        void handleCaiGouShangMessage(String message);

        void handlePlanGoodsName(List<GoodsItem> goodsItems);

        void handlePlanGoodsNameMessage(String message);
    }
}
