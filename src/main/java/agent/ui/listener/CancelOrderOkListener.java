/*
 * Handles the confirm button of the cancel-order dialog by closing it and showing a toast.
 */
package agent.ui.listener;

import android.content.DialogInterface;

import com.dream.agriculture.agent.viewholder.AgentRoleProvider;

import app.session.ToastUtils;

public class CancelOrderOkListener implements DialogInterface.OnClickListener {

    public final CancelOrderClickListener provider;

    public CancelOrderOkListener(CancelOrderClickListener provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog first, then shows the toast using the context taken from the
        // AgentRoleProvider held by the click listener.
        dialogInterface.dismiss();
        ToastUtils.show(AgentRoleProvider.getContext(provider.provider), "订单取消成功！", 0);
    }
}
