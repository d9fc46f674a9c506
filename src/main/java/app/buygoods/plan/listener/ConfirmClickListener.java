/*
 * Reports a plan order row's order to the provider's selection listener when the row is clicked.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.itemview.BuyPlanOrderProvider;

import app.ui.widget.click.SingleClickListener;

public class ConfirmClickListener extends SingleClickListener {

        public final BuyPlanOrderProvider.ViewHolder holder;
        public final BuyPlanOrderProvider provider;

        public ConfirmClickListener(BuyPlanOrderProvider.ViewHolder holder, BuyPlanOrderProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void onSingleClick(View view) {

            // Both the row's order and the provider's listener must be present. If either is null,
            // the click is dropped without feedback.
            if (BuyPlanOrderProvider.ViewHolder.getPlanOrder(this.holder) != null
                    && BuyPlanOrderProvider.getListener(this.provider) != null) {
                BuyPlanOrderProvider.getListener(this.provider).onPlanOrderSelected(BuyPlanOrderProvider.ViewHolder.getPlanOrder(this.holder));

            }

        }
    }
