package app.buygoods.ui;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

import app.buygoods.model.PlanForm;

/**
 * Bridges edit-provider callbacks to the fragment and its presenter.
 */
public class PlanOrderListProviderListener implements EditPlanProvider.Callback {

    public final PlanOrderSubListFragment listener;
    public PlanOrderListProviderListener(PlanOrderSubListFragment planOrderSubListFragment) {
          this.listener=planOrderSubListFragment;
    }

    @Override
    public void onSubmit() {
        //提交后刷新新添加计划单布局
        listener.refreshFirstItem();
    }

    @Override
    public void onPlanUpdated(PlanForm planForm) {
    }
    /**
     * 创建计划订单
     */
    @Override
    public void onPlanCreated(PlanForm planForm) {

        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenterForSub(listener)).createPlan(planForm);
    }


    /**
     * The message is treated as a goods name: it is stored on the fragment, then used for the
     * goods search.
     */
    @Override
    public void onError(String errorMessage) {
        PlanOrderSubListFragment fragment = this.listener;
        fragment.planGoodsName = errorMessage;
        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenterForRefresh(fragment)).searchPlanGoods(errorMessage);
    }

    /**
     * The message is used as the purchaser query.
     */
    @Override
    public void onUpdateError(String errorMessage) {
        ((PlanOrderSubOrderListPresenter) PlanOrderSubListFragment.getPlanOrderPresenter(listener)).queryPurchaser(errorMessage);
    }
}
