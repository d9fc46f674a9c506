/*
 * Receives each location result on the verification-code login screen: success stops locating and
 * stores the area code on the activity, while failures are counted and, once past three, stop
 * locating, reset the count and ask the user to retry.
 */
package app.user.login;

import com.amap.api.location.AMapLocation;
import com.dream.agriculture.user.VerificationCodeLoginActivity;

import app.services.LocationHelper;

public class LocationResultCallback implements LocationHelper.LocationCallback {

    public final VerificationCodeLoginActivity activity;
    public final LocationHelper presenter;

    public LocationResultCallback(VerificationCodeLoginActivity activity, LocationHelper presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onLocation(double lastLatitude, double lastLongitude, AMapLocation aMapLocation,
                           boolean isLocationSuccess, String failMsg) {
        // The count goes up on every callback, success included, before the result is checked.
        VerificationCodeLoginActivity.incrementRetryCount(activity);
        if (isLocationSuccess) {
            presenter.stopLocation();
            // The area code is kept for the later login call.
            activity.locatedAreaCode = aMapLocation.getAdCode();
            return;
        }
        // Example: a count of 3 becomes 4 here, 4 > 3, so locating stops and the count returns to
        // 0 for the next attempt.
        if (VerificationCodeLoginActivity.getRetryCount(activity) > 3) {
            // 如果失败次数大于阀值，同时停止定位
            presenter.stopLocation();
            VerificationCodeLoginActivity.setRetryCount(activity, 0);
            activity.showToast("定位信息获取失败,请重试");
        }
    }
}
