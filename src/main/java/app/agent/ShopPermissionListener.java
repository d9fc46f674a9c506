/*
 * Callback for the location permission tip dialog: confirm starts the activity's location request
 * flow, cancel offers the settings page, and getPermissions supplies the dialog's list of location
 * permission items.
 */
package app.agent;

import com.dream.agriculture.agent.AgentShopListActivity;
import com.dream.agriculture.user.view.PermissionTipDialog;

import app.model.request.PermissionItem;

import java.util.List;

public class ShopPermissionListener implements PermissionTipDialog.Callback {
    public final AgentShopListActivity activity;

    public ShopPermissionListener(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AgentShopListActivity.requestLocationFlow(activity);
    }

    @Override
    public List<PermissionItem> getPermissions() {
        // The items come from PermissionTipDialog's shared location list, not from this activity.
        return PermissionTipDialog.getLocationPermissions();
    }

    @Override
    public void onCancel() {
        // Cancel offers the way to the settings page instead.
        AgentShopListActivity.showGoSettingDialogFor(activity, AgentShopListActivity.getLocationPermissions(activity));
    }
}
