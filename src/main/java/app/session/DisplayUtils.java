/*
 * Small screen helpers that read the context's display metrics, plus a generic JSON parse through
 * Gson.
 */
package app.session;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Screen sizes, dp conversion and JSON parsing.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Delegates to SystemBarTint, which reads the platform status-bar dimension.
        return SystemBarTint.getStatusBarHeight(context);
    }

    public static <T> T fromJson(Class<T> cls, String json) {
        // A fresh Gson per call. The class comes first, then the JSON text.
        return new Gson().fromJson(json, cls);
    }
}
