/*
 * MVP contract for creating a sub-order from a PlanOrder: the presenter takes the order, and the
 * view gets either the created PlanSubOrder or an error message.
 */
package app.buygoods.planorder.contract;

import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanSubOrder;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface AddSubOrderContract {
    interface Presenter extends MvpPresenter<View2> {
        //采购单生成订单
        void addPlanOrderSubOrder(PlanOrder order);
    }

    interface View2 extends LoadingView {

        void handleAddPlanOrderSubOrder(PlanSubOrder result);

        void handleFail(String errorMsg);
    }
}
