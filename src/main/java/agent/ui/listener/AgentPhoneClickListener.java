/*
 * Starts a phone call to the agent shown in a row, through AppDialogs.callPhoneSafely.
 */
package agent.ui.listener;

import android.view.View;

import com.dream.agriculture.agent.viewholder.AgentInfoProvider;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.BaseClickListener;

public class AgentPhoneClickListener extends BaseClickListener {


    public final AgentInfoProvider provider;
    public final AgentInfoProvider.ViewHolder viewHolder;

    public AgentPhoneClickListener(AgentInfoProvider.ViewHolder viewHolder, AgentInfoProvider provider) {
        this.viewHolder = viewHolder;
        this.provider = provider;
    }

    @Override
    public void onViewClick(View view) {
        // The holder's info must be bound before a click, because getPhoneNo is called on it with
        // no null check; the context comes from the holder's phone view.
        AppDialogs.callPhoneSafely(viewHolder.phone.getContext(), AgentInfoProvider.ViewHolder.getInfo(viewHolder).getPhoneNo());
    }
}
