/*
 * On click, asks the detail screen's presenter to update the given plan sub-order, identified by
 * its plan order number.
 */
package app.buygoods.ui;

import android.view.View;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

import app.buygoods.model.PlanSubOrder;

public class PlanOrderPayClickListener implements View.OnClickListener {
    public final PlanOrderSubOrderDetailActivity activity;
    public final PlanSubOrder planOrder;

    public PlanOrderPayClickListener(PlanOrderSubOrderDetailActivity planOrderSubOrderDetailActivity, PlanSubOrder planOrder) {
        this.activity = planOrderSubOrderDetailActivity;
        this.planOrder=planOrder;
    }

    /**
     * Calls updatePlanOrder with "2" as the second argument and empty strings as the first and
     * third; the cast assumes the activity's presenter is a PlanOrderSubOrderPresenter.
     */
    @Override
    public void onClick(View view) {

        ((PlanOrderSubOrderPresenter) PlanOrderSubOrderDetailActivity.getPresenterAlt(activity)).updatePlanOrder("", "2", "", planOrder.getPlanOrderNo());

    }
}
