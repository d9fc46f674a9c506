/*
 * Shows a two-button dialog asking whether to cancel the order, wiring its confirm and cancel
 * buttons to CancelOrderOkListener and CancelOrderCancelListener.
 */
package agent.ui.listener;

import android.view.View;

import com.dream.agriculture.agent.viewholder.AgentRoleProvider;

import app.ui.widget.GenericDialog;

public class CancelOrderClickListener implements View.OnClickListener {

    public final AgentRoleProvider provider;

    public CancelOrderClickListener(AgentRoleProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        // The dialog is kept in provider.helper so the cancel listener can reach and dismiss it
        // later; a new dialog replaces the stored one on every click.
        provider.helper = GenericDialog.createFullTwoButtonDialog(AgentRoleProvider.getContext(provider), "温馨提示",
                "是否取消订单?", "确认", new CancelOrderOkListener(this),
                "取消", new CancelOrderCancelListener(this));
        provider.helper.show();
    }
}
