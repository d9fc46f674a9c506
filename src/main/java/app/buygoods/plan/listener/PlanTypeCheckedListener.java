/*
 * Switches the edit-plan form between its two plan types. Checking dai_ban shows the phone section
 * and checking zi_cai hides it. The checked button's text turns white while the other button's
 * text turns black.
 */
package app.buygoods.plan.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

public class PlanTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public PlanTypeCheckedListener(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {

            // The group's checked id is read here instead of the i argument. Any other id,
            // including the no-selection case, leaves every view as it was.
            if (radioGroup.getCheckedRadioButtonId() == R.id.dai_ban) {

                this.holder.phoneLayoutView.setVisibility(View.VISIBLE);

                this.holder.daibanBtn.setTextColor(EditPlanProvider.getContext(this.provider).getResources().getColor(R.color.white));

                this.holder.zicaiBtn.setTextColor(EditPlanProvider.getContext(this.provider).getResources().getColor(R.color.txt_black));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.zi_cai) {

                this.holder.phoneLayoutView.setVisibility(View.GONE);

                this.holder.daibanBtn.setTextColor(EditPlanProvider.getContext(this.provider).getResources().getColor(R.color.txt_black));

                this.holder.zicaiBtn.setTextColor(EditPlanProvider.getContext(this.provider).getResources().getColor(R.color.white));

            }

        }
    }
