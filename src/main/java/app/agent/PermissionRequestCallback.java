package app.agent;

import com.dream.agriculture.agent.AgentShopListActivity;

import java.util.List;

/**
 * Permission result: denial asks again, grant starts the location check.
 */
public class PermissionRequestCallback implements d.h.a.e_2 {
    public final AgentShopListActivity activity;

    public PermissionRequestCallback(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> denied, boolean doNotAskAgain) {
        // Denied permissions are requested again, including when do-not-ask-again is set.
        AgentShopListActivity.requestPermissionsFor(activity, AgentShopListActivity.getLocationPermissions(activity));
    }

    @Override
    public void b(List<String> granted, boolean doNotAskAgain) {
        AgentShopListActivity.startLocationCheck(activity);
    }
}
