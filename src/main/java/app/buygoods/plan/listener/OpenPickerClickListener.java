/*
 * Opens a date picker over the edit-plan form when clicked and routes the chosen date to a
 * BeginDatePicked callback.
 */
package app.buygoods.plan.listener;

import android.app.Activity;
import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.github.gzuliyujiang.wheelpicker.DatePicker;

import app.ui.widget.click.SingleClickListener;

public class OpenPickerClickListener extends SingleClickListener {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public OpenPickerClickListener(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void onSingleClick(View view) {

            // The provider's context must be an Activity, or this cast throws.
            DatePicker picker = new DatePicker((Activity) EditPlanProvider.getContext(this.provider));

            picker.getWheelLayout().setResetWhenLinkage(false);

            // The callback is handed this listener, whose holder and provider fields link it back
            // to the form row.
            picker.setOnDatePickedListener(new BeginDatePicked(this));

            picker.show();

        }
    }
