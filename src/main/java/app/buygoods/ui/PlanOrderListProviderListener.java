/*
 * Routes the edit-plan row's callbacks to its PlanOrderSubListFragment. Submitting a plan
 * refreshes the fragment's first row, and the other callbacks pass their argument to the
 * fragment's presenter, cast to PlanOrderSubOrderListPresenter, to create a plan, search plan
 * goods or query a purchaser. The presenter getters on the fragment return the same presenter, so
 * the cast holds only while that presenter is a PlanOrderSubOrderListPresenter.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

import app.buygoods.model.PlanForm;

public class PlanOrderListProviderListener implements EditPlanProvider.Callback {

    public final PlanOrderSubListFragment listener;
    public PlanOrderListProviderListener(PlanOrderSubListFragment planOrderSubListFragment) {
          this.listener=planOrderSubListFragment;
    }

    /**
     * Marks the first row as editable again and redraws it through refreshFirstItem.
     */
    @Override
    public void onSubmitPlan() {
        //提交后刷新新添加计划单布局
        listener.refreshFirstItem();
    }

    /**
     * No action: this form callback is ignored here, and plans are created through onModifyPlan.
     */
    @Override
    public void onSubmit(PlanForm planForm) {
    }
    /**
     * 创建计划订单
     */
    @Override
    public void onModifyPlan(PlanForm planForm) {

        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenterForSub(listener)).createPlan(planForm);
    }


    /**
     * The purchaser's phone: it is stored on the fragment, then looked up.
     */
    @Override
    public void onPhoneChanged(String errorMessage) {
        // The text is stored as the fragment's planGoodsName before the search runs; results come
        // back through handlePlanGoodsName or handlePlanGoodsNameMessage.
        PlanOrderSubListFragment fragment = this.listener;
        fragment.planGoodsName = errorMessage;
        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenterForRefresh(fragment)).searchPlanGoods(errorMessage);
    }

    /**
     * The plan's number: the plan is cancelled.
     */
    @Override
    public void onDeletePlan(String errorMessage) {
        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenter(listener)).queryPurchaser(errorMessage);
    }
}
