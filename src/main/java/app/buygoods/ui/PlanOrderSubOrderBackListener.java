/*
 * Stops the detail screen's countdown, then finishes the activity, when the left icon of its title
 * bar is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.mivaro.library.view.TitleView;

public class PlanOrderSubOrderBackListener implements TitleView.OnIvLeftClickedListener {
    public final PlanOrderSubOrderDetailActivity activity;

    public PlanOrderSubOrderBackListener(PlanOrderSubOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        PlanOrderSubOrderDetailActivity.stopCountdown(activity);
        activity.finish();
    }
}
