/*
 * Shows a two-button dialog asking whether to start stocking, wiring its buttons to
 * StockConfirmOkListener and StockConfirmCancelListener.
 */
package agent.ui.listener;

import android.view.View;

import com.dream.agriculture.agent.viewholder.AgentRoleProvider;

import app.ui.widget.GenericDialog;

public class StockConfirmClickListener implements View.OnClickListener {

    public final AgentRoleProvider provider;

    public StockConfirmClickListener(AgentRoleProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        // The dialog is kept in provider.helper so the cancel listener can dismiss it; each click
        // creates and stores a new dialog.
        provider.helper = GenericDialog.createFullTwoButtonDialog(AgentRoleProvider.getContext(provider), "温馨提示",
                "是否开始备货?", "确认", new StockConfirmOkListener(this),
                "取消", new StockConfirmCancelListener(this));
        provider.helper.show();
    }
}
