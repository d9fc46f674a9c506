package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's result (see AMapLocationClient): a position with its
 * district code, or an error code.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    public int errorCode = LOCATION_SUCCESS;
    public String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
