/*
 * Handles the confirm button of the stock confirmation dialog by closing it and showing a toast.
 */
package agent.ui.listener;

import android.content.DialogInterface;

import com.dream.agriculture.agent.viewholder.AgentRoleProvider;

import app.session.ToastUtils;

public class StockConfirmOkListener implements DialogInterface.OnClickListener {

    public final StockConfirmClickListener provider;

    public StockConfirmOkListener(StockConfirmClickListener provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog first, then shows the toast with the context from the
        // AgentRoleProvider held by the click listener.
        dialogInterface.dismiss();
        ToastUtils.show(AgentRoleProvider.getContext(provider.provider), "开始备货！", 0);
    }
}
