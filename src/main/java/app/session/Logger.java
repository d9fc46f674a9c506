/*
 * Writes info, debug and error entries under one fixed tag; String.valueOf turns a null message
 * into "null".
 */
package app.session;

import android.util.Log;

/**
 * App log under one tag.
 */
public class Logger {

    public static final String TAG = "agriculture";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
