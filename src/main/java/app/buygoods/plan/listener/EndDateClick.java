/*
 * Opens a new date picker for the end date on each click and wires its result to EndDatePicked.
 * That listener gets this object so it can reach the holder.
 */
package app.buygoods.plan.listener;

import android.app.Activity;
import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.github.gzuliyujiang.wheelpicker.DatePicker;

import app.ui.widget.click.ClickListener;

public class EndDateClick extends ClickListener
{
    public final EditPlanProvider.ViewHolder holder;
    public final EditPlanProvider provider;

    public EndDateClick(EditPlanProvider.ViewHolder holder, EditPlanProvider provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view)
    {
        // The provider's context is cast to Activity, so it must be one or the cast throws.
        DatePicker scheduleSelector = new DatePicker(((Activity) EditPlanProvider.getContext(holder.provider)));
        scheduleSelector.getWheelLayout().setResetWhenLinkage(false);
        scheduleSelector.setOnDatePickedListener(new EndDatePicked(this));
        scheduleSelector.show();
    }
}
