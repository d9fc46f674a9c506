/*
 * Asks the user to confirm deleting the holder's plan and, on yes, passes the plan's purchNo to
 * the listener's onDeletePlan. Nothing happens when the provider has no listener or the holder has
 * no plan item.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.ClickListener;

public class DeletePlanClick extends ClickListener
{
    public final EditPlanProvider.ViewHolder holder;
    public final EditPlanProvider provider;

    public DeletePlanClick(EditPlanProvider.ViewHolder holder, EditPlanProvider provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view)
    {
        if (EditPlanProvider.getListener(holder.provider) != null && EditPlanProvider.ViewHolder.getPlanOrderItem(holder) != null)
        {
            AppDialogs.showPurchasePlanDialog(EditPlanProvider.getContext(holder.provider),
                    "取消后采购单将失效，您确定删除吗",
                    aBoolean ->
                    {
                        // A no answer ends here without any call. The listener and the item are
                        // looked up again at this point rather than captured at click time.
                        if (!aBoolean) return;
                        EditPlanProvider.getListener(holder.provider).onDeletePlan(EditPlanProvider.ViewHolder.getPlanOrderItem(holder).getPurchNo());
                    });
        }
    }
}
