/*
 * Closes the plan order sub-order detail screen when the close view is clicked.
 */
package app.buygoods.ui;

import android.view.View;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;

public class PlanOrderCloseClickListener implements View.OnClickListener {
    public final PlanOrderSubOrderDetailActivity activity;

    public PlanOrderCloseClickListener(PlanOrderSubOrderDetailActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
