package com.github.mikephil.charting.utils;

import android.os.Build;

/**
 * Stand-in for the MPAndroidChart line chart library (not served).
 */
public final class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
