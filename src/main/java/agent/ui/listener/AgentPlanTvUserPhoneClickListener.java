/*
 * Starts a phone call from a plan order row, choosing which of the order's two phone numbers to
 * dial from the provider's user type.
 */
package agent.ui.listener;

import android.view.View;

import com.dream.agriculture.agent.viewholder.AgentPlanOrderProvider;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.BaseClickListener;

public class AgentPlanTvUserPhoneClickListener extends BaseClickListener {
    public final AgentPlanOrderProvider provider;
    public final AgentPlanOrderProvider.ViewHolder viewHolder;

    public AgentPlanTvUserPhoneClickListener(AgentPlanOrderProvider.ViewHolder agentPlanOrderProvider, AgentPlanOrderProvider provider) {
        this.viewHolder = agentPlanOrderProvider;
        this.provider = provider;
    }

    @Override
    public void onViewClick(View view) {
        // userType 1 dials getUserPhone and any other value dials getEcUserPhone; the provider is
        // read through the holder, not through this listener's provider field.
        AppDialogs.callPhoneSafely(viewHolder.tvUserPhone.getContext(), viewHolder.provider.userType == 1 ? viewHolder.order.getUserPhone() : viewHolder.order.getEcUserPhone());
    }
}
