package app.buygoods.ui;

import com.dream.agriculture.buygoods.AddPlanActivity;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;

import app.buygoods.model.PlanForm;

/**
 * Bridges the edit-plan provider's callbacks to AddPlanActivity; only onPhoneChanged and onSubmit
 * act, the other callbacks do nothing.
 */
public class AddPlanEditListener implements EditPlanProvider.Callback {
    public final AddPlanActivity activity;

    public AddPlanEditListener(AddPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitPlan() {

    }

    @Override
    public void onPhoneChanged(String planNo) {
        // The purchaser's phone is stored on the activity before the query so later steps see the
        // same number the presenter was asked for.
        activity.planId = planNo;
        ((AddPlanPresenter) AddPlanActivity.getPresenterCopy(activity)).queryPlan(planNo);
    }

    @Override
    public void onModifyPlan(PlanForm form) {

    }

    @Override
    public void onDeletePlan(String error) {

    }

    @Override
    public void onSubmit(PlanForm form) {
        ((AddPlanPresenter) AddPlanActivity.getPresenter(activity)).updatePlan(form);
    }
}
