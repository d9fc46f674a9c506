/*
 * Location result handler for the shop list: success queries shops at the fix and stops location
 * updates, while failure keeps updates running until the attempt counter passes 3.
 */
package app.agent;

import com.amap.api.location.AMapLocation;
import com.dream.agriculture.agent.AgentShopListActivity;

import app.services.LocationHelper;

public class ShopLocationCallback implements LocationHelper.LocationCallback {
    public final AgentShopListActivity activity;

    public ShopLocationCallback(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(double longitude, double latitude, AMapLocation aMapLocation, boolean isSuccess, String address) {
        // The counter grows on every callback, success included; if it starts at 0, the fourth
        // call makes it 4, and a failure then stops location and shows the toast.
        activity.selectedIndex++;
        if (isSuccess) {
            AgentShopListActivity.queryShopsAt(activity, longitude, latitude);
            AgentShopListActivity.getLocationHelper(activity).stopLocation();
        } else {
            // 多次定位失败后停止定位
            if (activity.selectedIndex > 3) {
                AgentShopListActivity.getLocationHelper(activity).stopLocation();
                AgentShopListActivity.showNoLocationToast(activity);
            }
        }
    }
}
