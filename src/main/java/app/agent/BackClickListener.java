/*
 * Title bar back-arrow handler that finishes the plan order list activity it was built with.
 */
package app.agent;

import com.dream.agriculture.agent.AgentPlanOrderListActivity;
import com.mivaro.library.view.TitleView;

public class BackClickListener implements TitleView.OnIvLeftClickedListener {
    public final AgentPlanOrderListActivity activity;

    public BackClickListener(AgentPlanOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
