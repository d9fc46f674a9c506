package app.buygoods.ui;

import com.dream.agriculture.buygoods.AddPlanActivity;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;

import app.buygoods.model.PlanForm;

/**
 * Bridges the edit-plan provider's callbacks to AddPlanActivity; only onError and onPlanUpdated
 * act, the other callbacks do nothing.
 */
public class AddPlanEditListener implements EditPlanProvider.Callback {
    public final AddPlanActivity activity;

    public AddPlanEditListener(AddPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {

    }

    @Override
    public void onError(String planNo) {
        // The plan number is stored on the activity before the query so later steps see the same
        // id the presenter was asked for.
        activity.planId = planNo;
        ((AddPlanPresenter) AddPlanActivity.getPresenterCopy(activity)).queryPlan(planNo);
    }

    @Override
    public void onPlanCreated(PlanForm form) {

    }

    @Override
    public void onUpdateError(String error) {

    }

    @Override
    public void onPlanUpdated(PlanForm form) {
        ((AddPlanPresenter) AddPlanActivity.getPresenter(activity)).updatePlan(form);
    }
}
