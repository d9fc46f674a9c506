package app.session;

import android.os.Build;

/**
 * Tells the phone makers' systems whose status bar needs its own dark-mode call.
 */
public class RomDetector {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        // A null display id means not Flyme; the match ignores case.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
