/*
 * Title bar back-arrow handler that finishes the agent user info activity it holds.
 */
package app.agent;

import com.dream.agriculture.agent.AgentUserInfoActivity;
import com.mivaro.library.view.TitleView;

public class UserInfoBackListener implements TitleView.OnIvLeftClickedListener {

    public final AgentUserInfoActivity activity;

    public UserInfoBackListener(AgentUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
