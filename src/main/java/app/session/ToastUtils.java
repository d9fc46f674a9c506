package app.session;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows short messages; an empty text or a missing context shows nothing.
 */
public class ToastUtils {

    public static void show(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the toast from holding a reference to an activity.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    /**
     * Same, at a vertical offset from the centre.
     */
    public static void show(Context context, String text, int duration, int yOffset) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        // Centred horizontally; a yOffset of 0 shows it dead centre.
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
    }
}
