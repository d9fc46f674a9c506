/*
 * On click, asks the provider to focus the goods type name field and then calls the listener's
 * onSubmitPlan. It does nothing when no listener or plan item is present.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.ui.widget.click.ClickListener;

public class SubmitPlanClick extends ClickListener
{
    public final EditPlanProvider.ViewHolder holder;
    public final EditPlanProvider provider;

    public SubmitPlanClick(EditPlanProvider.ViewHolder holder, EditPlanProvider provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view)
    {
        if (EditPlanProvider.getListener(holder.provider) == null || EditPlanProvider.ViewHolder.getPlanOrderItem(holder) == null)
        {
            return;
        }
        // The focus request comes before the listener call, so it happens whatever onSubmitPlan
        // then does.
        holder.provider.focusAndShowKeyboard(holder.goodsTypeNameEt);
        EditPlanProvider.getListener(holder.provider).onSubmitPlan();
    }
}
