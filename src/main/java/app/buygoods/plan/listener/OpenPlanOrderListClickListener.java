/*
 * Opens the sub-order list screen for the plan record shown in the clicked row.
 */
package app.buygoods.plan.listener;

import android.view.View;

import app.buygoods.model.PlanRecord;
import com.dream.agriculture.buygoods.PlanOrderSubOrderListActivity;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderProvider;

import app.ui.widget.click.SingleClickListener;

public class OpenPlanOrderListClickListener extends SingleClickListener {

        public final BuyPlanOrderProvider.ViewHolder holder;
        public final BuyPlanOrderProvider provider;

        public OpenPlanOrderListClickListener(BuyPlanOrderProvider.ViewHolder holder, BuyPlanOrderProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void onSingleClick(View view) {

            // The record is looked up by the holder's layout position at click time, so it follows
            // the row's present place in the adapter list. The item at that position must be a
            // PlanRecord, or the cast throws.
            PlanRecord planRecord = (PlanRecord) this.provider.getAdapter().getItems().get(this.holder.getLayoutPosition());

            PlanOrderSubOrderListActivity.startAction(this.holder.planOrderLayout.getContext(), planRecord);
        }
    }
