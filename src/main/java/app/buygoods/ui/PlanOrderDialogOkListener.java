/*
 * Handles the confirm button of a dialog on the plan order detail screen by closing the dialog and
 * then the screen.
 */
package app.buygoods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;

public class PlanOrderDialogOkListener implements DialogInterface.OnClickListener {

    public final PlanOrderSubOrderDetailActivity activity;

    public PlanOrderDialogOkListener(PlanOrderSubOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss();

        activity.finish();


    }
}
