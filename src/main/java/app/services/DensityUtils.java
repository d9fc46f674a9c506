/*
 * Converts a dp value to whole pixels using the system display density, rounding to the nearest
 * pixel.
 */
package app.services;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
