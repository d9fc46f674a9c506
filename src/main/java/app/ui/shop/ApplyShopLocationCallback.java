/*
 * Receives location results for the shop application screen, stores the coordinates on the
 * activity and stops location updates once a fix arrives or after repeated failures.
 */
package app.ui.shop;

import com.amap.api.location.AMapLocation;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import app.services.LocationHelper;
import app.ui.widget.loading.LoadingHelper;

/** 定位回调 */
public class ApplyShopLocationCallback implements LocationHelper.LocationCallback {

    public final ApplyShopActivity activity;

    public ApplyShopLocationCallback(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onLocation(double longitude, double latitude, AMapLocation aMapLocation,
                           boolean success, String errorMsg) {
        // photoCount goes up on every callback, success or not, so it serves as the attempt
        // counter for the failure limit below.
        activity.photoCount++;
        if (success) {
            LoadingHelper.hide();
            activity.longitude = longitude;
            activity.latitude = latitude;
            activity.locationHelper.stopLocation();
        } else if (activity.photoCount > 3) {
            LoadingHelper.hide();
            activity.locationHelper.stopLocation();
            activity.showToast("定位信息获取失败,暂时无法申请门店");
            activity.finish();
        }
    }
}
