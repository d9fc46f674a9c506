package app.agent;

import android.view.View;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.dream.agriculture.user.address.AdressListActivity;

/**
 * Address row: opens the address list to pick one (answered in onActivityResult, request 513).
 */
public class NoOpClickListener implements View.OnClickListener {
    public final AgentStoreActivity activity;

    public NoOpClickListener(AgentStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdressListActivity.startActResult(activity, true);
    }
}
