/*
 * Title-bar left-icon handler for the agent application screen; a tap finishes the activity and
 * does nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;
import com.mivaro.library.view.TitleView;

public class ApplyAgentBackListener implements TitleView.OnIvLeftClickedListener {

    public final ApplyAgentActivity activity;

    public ApplyAgentBackListener(ApplyAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
