/*
 * Click handler that dismisses the AlertDialog given at construction; the activity reference is
 * held but not used in the click.
 */
package app.main;

import android.app.AlertDialog;
import android.view.View;

import com.dream.agriculture.MainTabActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final MainTabActivity activity;
    public final AlertDialog dialog;

    public DismissDialogListener(MainTabActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
