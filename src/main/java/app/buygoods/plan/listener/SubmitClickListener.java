/*
 * Builds a plan form from the edit-plan row and submits it to the provider's listener when
 * clicked.
 */
package app.buygoods.plan.listener;

import android.view.View;

import app.buygoods.model.PlanForm;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.ui.widget.click.SingleClickListener;

public class SubmitClickListener extends SingleClickListener {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public SubmitClickListener(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;

        }


        @Override
        public void onSingleClick(View view) {


            PlanForm planForm = EditPlanProvider.ViewHolder.buildPurchaseInfo(this.holder);

            // A null form from the holder stops the submit here, before the listener is consulted,
            // so no partial form is sent.
            if (planForm == null) {

                return;

            }


            // With no listener set, the built form is discarded.
            if (EditPlanProvider.getListener(this.provider) != null) {

                EditPlanProvider.getListener(this.provider).onSubmit(planForm);

            }

        }
    }
