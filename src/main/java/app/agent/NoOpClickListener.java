package app.agent;

import android.view.View;

import com.dream.agriculture.agent.AgentStoreActivity;

/**
 * Click handler that does nothing.
 */
public class NoOpClickListener implements View.OnClickListener {
    public final AgentStoreActivity activity;

    public NoOpClickListener(AgentStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Do nothing
    }
}
