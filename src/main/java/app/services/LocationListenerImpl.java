package app.services;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Hands each location result to the helper's callback: a fix (error code 0) with its
 * coordinates, which are also kept as the last known position, any other result as a failure.
 */
public class LocationListenerImpl implements AMapLocationListener {
    public final LocationHelper helper;

    public LocationListenerImpl(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null result or a non-zero error code is a failure and leaves the last known position
        // as it was.
        if (location != null && location.getErrorCode() == 0) {
            LocationHelper.latitude = location.getLatitude();
            LocationHelper.longitude = location.getLongitude();
            // Longitude is passed before latitude, the reverse of the two lines above.
            helper.notifyLocation(location.getLongitude(), location.getLatitude(), true, location, "");
        } else {
            LocationHelper.forwardLocation(helper, false, location);
        }
    }
}
