/*
 * Starts a phone call from a plan order row, choosing between the order's two phone numbers by the
 * provider's user type.
 */
package agent.ui.listener;

import android.view.View;

import com.dream.agriculture.agent.viewholder.AgentPlanOrderProvider;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.BaseClickListener;

public class AgentPlanUserPhoneClickListener extends BaseClickListener {
    public final AgentPlanOrderProvider provider;
    public final AgentPlanOrderProvider.ViewHolder viewHolder;

    public AgentPlanUserPhoneClickListener(AgentPlanOrderProvider.ViewHolder agentPlanOrderProvider, AgentPlanOrderProvider provider) {
        this.viewHolder = agentPlanOrderProvider;
        this.provider = provider;
    }

    @Override
    public void onViewClick(View view) {
        // Same choice as the tv user phone listener (userType 1 gives getUserPhone, else
        // getEcUserPhone), but the context comes from the holder's phone view.
        AppDialogs.callPhoneSafely(viewHolder.phone.getContext(), viewHolder.provider.userType == 1 ? viewHolder.order.getUserPhone() : viewHolder.order.getEcUserPhone());
    }
}
