/*
 * Keeps at most one loading dialog in a static field. show builds a non-cancelable dialog with a
 * spinner and text over the given activity and records it as owner. hide dismisses the dialog and
 * clears the field.
 */
package app.ui.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared loading dialog: show(activity) opens it over that activity, hide()/dismiss() close
 * it.
 */
public class LoadingHelper {

    public static Dialog dialog;

    public static void show(Activity activity) {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // If the dialog is already showing over the same activity it is left as is. If it is
        // showing over another activity, it is closed first, so only one is ever open.
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getOwnerActivity() == activity) {
                return;
            }
            hide();
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        layout.addView(text);
        dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        // Back cannot close it, so every show needs a matching hide.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes the next show build a new dialog and drops the reference to
            // the old owner activity.
            dialog = null;
        }
    }
}
