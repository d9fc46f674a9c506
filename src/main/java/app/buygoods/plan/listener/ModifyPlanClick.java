/*
 * Asks the user to confirm changing the holder's plan. On yes it builds a PlanForm from the
 * holder, copies the plan item's purchNo into the form's planNo and passes the form to the
 * listener's onModifyPlan. The click does nothing when there is no listener or no plan item. The
 * answer is checked before the form is built, so a refusal skips building it.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.buygoods.common.ui.AppDialogs;
import app.buygoods.model.PlanForm;
import app.ui.widget.click.ClickListener;

// 确认后修改计划
public class ModifyPlanClick extends ClickListener
{
    public final EditPlanProvider.ViewHolder holder;
    public final EditPlanProvider provider;

    public ModifyPlanClick(EditPlanProvider.ViewHolder holder, EditPlanProvider provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view)
    {
        if (EditPlanProvider.getListener(holder.provider) != null
                && EditPlanProvider.ViewHolder.getPlanOrderItem(holder) != null)
        {
            AppDialogs.showPurchasePlanDialog(EditPlanProvider.getContext(holder.provider),
                    "您确定要修改该计划吗", aBoolean ->
                    {
                        PlanForm planForm;
                        // The form is built only when the user agrees; a null form means input
                        // failed and nothing is sent.
                        if (!aBoolean || (planForm = EditPlanProvider.ViewHolder.buildPurchaseInfo(holder)) == null) return;
                        // Overwrites any planNo the built form holds with the purchNo of the item
                        // shown in this holder.
                        planForm.setPlanNo(EditPlanProvider.ViewHolder.getPlanOrderItem(holder).getPurchNo());
                        EditPlanProvider.getListener(holder.provider).onModifyPlan(planForm);
                    });
        }
    }
}
