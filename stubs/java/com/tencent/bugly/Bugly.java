package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

/**
 * Stand-in for the Bugly SDK entry point (crash reports and upgrades from Tencent's servers; the
 * served SDK cannot start in the JVM host). Init only hands the context to the upgrade part.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
        // App id and debug flag are ignored; no crash reporting starts.
        Beta.init(context);
    }
}
