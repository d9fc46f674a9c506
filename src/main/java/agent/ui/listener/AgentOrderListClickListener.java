/*
 * Opens the agent's plan order list when an agent row is clicked, passing that row's agent info to
 * AgentPlanOrderListActivity.
 */
package agent.ui.listener;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.agent.AgentPlanOrderListActivity;
import com.dream.agriculture.agent.viewholder.AgentInfoProvider;

import app.ui.widget.click.BaseClickListener;

public class AgentOrderListClickListener extends BaseClickListener {


    public final AgentInfoProvider provider;
    public final AgentInfoProvider.ViewHolder viewHolder;
    public final View view;

    public AgentOrderListClickListener(AgentInfoProvider.ViewHolder viewHolder, AgentInfoProvider provider, View view) {
        this.viewHolder = viewHolder;
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void onViewClick(View v) {
        // A holder with no bound info makes the click do nothing, so no activity starts without
        // data.
        if (AgentInfoProvider.ViewHolder.getInfo(viewHolder) != null) {
            // The context comes from the view given at construction, not from the clicked view v.
            Intent intent = new Intent(view.getContext(), AgentPlanOrderListActivity.class);
            // The info object is stored under the key "agent", which is the key the opened
            // activity must read.
            intent.putExtra("agent", AgentInfoProvider.ViewHolder.getInfo(viewHolder));
            view.getContext().startActivity(intent);
        }
    }
}
