package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's request settings (see AMapLocationClient): only the interval
 * and once-location change what the stand-in does.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP
    }

    public static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    public AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    public long interval = 2000;
    public boolean onceLocation;

    public static void setLocationProtocol(AMapLocationProtocol locationProtocol) {
        protocol = locationProtocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /**
     * From here down each argument is dropped, whereas the SDK's option keeps it.
     */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }
}
