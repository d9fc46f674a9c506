package app.agent;

import com.dream.agriculture.agent.AgentShopListActivity;

import java.util.List;

import lib.permission.PermissionListener;

/**
 * Permission result: denial offers the settings page, grant starts the location check.
 */
public class PermissionRequestCallback implements PermissionListener {
    public final AgentShopListActivity activity;

    public PermissionRequestCallback(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> denied, boolean doNotAskAgain) {
        // Any denial, with or without do-not-ask-again, offers the way to the settings page.
        AgentShopListActivity.showGoSettingDialogFor(activity, AgentShopListActivity.getLocationPermissions(activity));
    }

    @Override
    public void onGranted(List<String> granted, boolean doNotAskAgain) {
        AgentShopListActivity.startLocationCheck(activity);
    }
}
