/*
 * Closes the plan order sub-order detail screen when the back view is clicked.
 */
package app.buygoods.ui;

import android.view.View;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;

public class PlanOrderBackClickListener implements View.OnClickListener {
    public final PlanOrderSubOrderDetailActivity activity;

    public PlanOrderBackClickListener(PlanOrderSubOrderDetailActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
