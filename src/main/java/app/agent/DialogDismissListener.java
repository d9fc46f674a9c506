/*
 * Dialog button handler on the shop list screen that shows the no-location toast and then
 * dismisses the dialog it was pressed on.
 */
package app.agent;

import android.content.DialogInterface;

import com.dream.agriculture.agent.AgentShopListActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AgentShopListActivity activity;

    public DialogDismissListener(AgentShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AgentShopListActivity.showNoLocationToast(activity);
        dialog.dismiss();
    }
}
