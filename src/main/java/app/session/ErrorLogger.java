package app.session;

import android.util.Log;

/**
 * Logs under the app's label, which Session sets.
 */
public class ErrorLogger {

    /**
     * Not final: each message uses the tag it holds at call time.
     */
    public static String appName = "agriculture";

    public static void i(String msg) {
        Log.i(appName, String.valueOf(msg));
    }
}
