/*
 * Closes PlanOrderSubOrderListActivity when the title bar's left icon is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.PlanOrderSubOrderListActivity;
import com.mivaro.library.view.TitleView;

public class PlanOrderListTitleListener implements TitleView.OnIvLeftClickedListener {

    public final PlanOrderSubOrderListActivity activity;

    public PlanOrderListTitleListener(PlanOrderSubOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
