/*
 * Each click passes the getPlanOrderNo value of the stored sub-order to cancelPlanOrder on the
 * activity's presenter, cast to PlanOrderSubOrderPresenter.
 */
package app.buygoods.ui;

import android.view.View;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

import app.buygoods.model.PlanSubOrder;
import app.ui.widget.click.ViewClickListener;

/**
 * Cancels the plan sub-order given at construction through the detail screen's presenter.
 */
public class PlanOrderSubOrderSubmitClickListener extends ViewClickListener {
    public final PlanOrderSubOrderDetailActivity activity;
    /**
     * The sub-order is captured once at construction, so a listener built for one sub-order keeps
     * cancelling that one even if the screen later shows another.
     */
    public final PlanSubOrder planSubOrder;

    public PlanOrderSubOrderSubmitClickListener(PlanOrderSubOrderDetailActivity activity, PlanSubOrder planSubOrder) {
        this.activity = activity;
        this.planSubOrder = planSubOrder;
    }

    @Override
    public void onViewClicked(View v) {
        ((PlanOrderSubOrderPresenter) PlanOrderSubOrderDetailActivity.getPresenter(activity)).cancelPlanOrder(planSubOrder.getPlanOrderNo());
    }
}
