package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's client (the served SDK needs a device's GPS and AMap's
 * servers, which the host has neither of). The fix is the one the test or the user provides in the
 * system property agriculture.location, "longitude,latitude,adCode"; without it, or without the
 * location permission, each request reports a failure. As in the SDK, the privacy consent must be
 * given first, results arrive on the main thread and repeat every interval unless once-location
 * is set.
 */
public class AMapLocationClient {

    private static boolean privacyShow;
    private static boolean privacyAgree;

    public final Context context;
    public AMapLocationClientOption option = new AMapLocationClientOption();
    public AMapLocationListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable report = this::report;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShow || !privacyAgree) {
            throw new Exception("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***");
        }
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShow = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.onceLocation) {
            handler.postDelayed(report, option.interval);
        }
        if (listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation("lbs");
        String[] fix = System.getProperty("agriculture.location", "").split(",");
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
        } else if (fix.length < 3) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
        } else {
            location.setLongitude(Double.parseDouble(fix[0].trim()));
            location.setLatitude(Double.parseDouble(fix[1].trim()));
            location.adCode = fix[2].trim();
        }
        listener.onLocationChanged(location);
    }
}
