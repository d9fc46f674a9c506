package com.baidu.liantian.ac;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the LianTian security SDK entry point. The real SDK checks its licence key with
 * its maker's server; that check can't be had here, so this stand-in always refuses it and the
 * SDK stays uninitialised.
 */
public class LH {

    public static boolean init(Context context, String appKey) {
        Log.w("LH", "licence check refused for key " + appKey);
        return false;
    }
}
