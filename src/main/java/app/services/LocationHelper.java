/*
 * Wraps an AMap location client: initClient builds or reuses the client, applies options chosen by
 * network state and attaches a listener created with this helper, then startLocation and
 * stopLocation drive continuous updates. Results reach the single registered LocationCallback in
 * two ways. notifyLocation always reports success, and forwardLocation reports zero coordinates as
 * a failure. destroy releases the client, so a later initClient builds a fresh one.
 */
package app.services;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public LocationCallback callback = null;
    /**
     * The listener is built with this helper when the helper is constructed, and every initClient
     * call attaches it to the client.
     */
    public AMapLocationListener locationListener = new LocationListenerImpl(this);
    public Context context;

    public static double latitude = 0;
    public static double longitude = 0;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public static void forwardLocation(LocationHelper helper, boolean isSuccess, AMapLocation location) {
        helper.notifyEmptyLocation(isSuccess, location);
    }

    /**
     * Picks high-accuracy mode when NetworkUtils reports a network and device-sensor mode
     * otherwise, with GPS first in both cases. Updates are continuous, one every 2000 ms, with
     * addresses and a 30000 ms HTTP timeout. The protocol setter is static, so it applies beyond
     * this option object.
     */
    private AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        if(!NetworkUtils.isNoNetwork()) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setGpsFirst(true);
        } else {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            option.setGpsFirst(true);
        }

        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);

        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(true);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);

        return option;
    }


    public void initClient() {
        if(locationClient == null) {
            try {
                this.locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        this.locationOption = createOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    public void startLocation() {
        if(null != locationClient) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if(null != locationClient) {
            locationClient.stopLocation();
        }
    }

    private void notifyEmptyLocation(boolean isSuccess, AMapLocation location) {
        if(callback != null) {
            // Passes zero coordinates, an empty error code and success false, along with the raw
            // location.
            callback.onLocation(0.0, 0.0, location, false, "");
        }
    }

    public void notifyLocation(double longitude, double latitude, boolean isSuccess, AMapLocation location, String errorCode) {
        if(callback != null) {
            callback.onLocation(longitude, latitude, location, true, errorCode);
        }
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void destroy() {
        if(null != locationClient){
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    public interface LocationCallback {
        void onLocation(double longitude, double latitude, AMapLocation aMapLocation, boolean isSuccess, String errorCode);
    }


}
