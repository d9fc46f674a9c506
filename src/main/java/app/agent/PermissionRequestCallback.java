package app.agent;

import com.dream.agriculture.agent.AgentShopListActivity;

import java.util.List;

import lib.permission.PermissionListener;

/**
 * Permission result: denial asks again, grant starts the location check.
 */
public class PermissionRequestCallback implements PermissionListener {
    public final AgentShopListActivity activity;

    public PermissionRequestCallback(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> denied, boolean doNotAskAgain) {
        // Denied permissions are requested again, including when do-not-ask-again is set.
        AgentShopListActivity.requestPermissionsFor(activity, AgentShopListActivity.getLocationPermissions(activity));
    }

    @Override
    public void onGranted(List<String> granted, boolean doNotAskAgain) {
        AgentShopListActivity.startLocationCheck(activity);
    }
}
