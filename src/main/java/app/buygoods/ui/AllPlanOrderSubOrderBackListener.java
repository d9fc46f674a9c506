/*
 * Closes the sub-order list screen by finishing the activity given at construction when the left
 * icon of its title bar is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.AllPlanOrderSubOrderActivity;
import com.mivaro.library.view.TitleView;

public class AllPlanOrderSubOrderBackListener implements TitleView.OnIvLeftClickedListener {
    public final AllPlanOrderSubOrderActivity activity;

    public AllPlanOrderSubOrderBackListener(AllPlanOrderSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
