/*
 * Title bar back-arrow handler that finishes the agent store activity it holds.
 */
package app.agent;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.mivaro.library.view.TitleView;

public class StoreBackClickListener implements TitleView.OnIvLeftClickedListener {
    public final AgentStoreActivity activity;

    public StoreBackClickListener(AgentStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() { activity.finish(); }
}
