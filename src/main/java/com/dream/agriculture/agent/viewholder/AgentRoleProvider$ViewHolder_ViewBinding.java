/*
 * Binds the eight view fields of AgentRoleProvider.ViewHolder to views looked up by ID in the role
 * row, and nulls them again on unbind. Each lookup checks the widget type, so any ID that is
 * missing, or that holds the wrong widget type, fails when the binding is built. The target field
 * records the bound state: unbind clears it, and a second call throws.
 */
package com.dream.agriculture.agent.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

public class AgentRoleProvider$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The target.
     */
    public AgentRoleProvider.ViewHolder target;

    /**
     * Instantiates a new view holder view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public AgentRoleProvider$ViewHolder_ViewBinding(AgentRoleProvider.ViewHolder target,
            View source) {
        this.target = target;

        // The three htv_ fields declared as HyperTextView need that exact class;
        // htvAgentOrdersCancel and htvAgentOrdersOperation, despite the prefix, are looked up as
        // TextView.
        target.htvAgentOrdersDate = Utils.findRequiredViewAsType(source,
                R.id.htv_AgentOrdersDate, "field 'htvAgentOrdersDate'", HyperTextView.class);
        target.htvAgentOrdersUserName = Utils.findRequiredViewAsType(source,
                R.id.htv_AgentOrdersUserName, "field 'htvAgentOrdersUserName'",
                HyperTextView.class);
        target.agentRoleTitle = Utils.findRequiredViewAsType(source,
                R.id.agent_role_title, "field 'agentRoleTitle'", TextView.class);
        target.agentRoleWeight = Utils.findRequiredViewAsType(source,
                R.id.agent_role_weight, "field 'agentRoleWeight'", TextView.class);
        target.htvAgentOrdersTotalMoney = Utils.findRequiredViewAsType(source,
                R.id.htv_AgentOrdersTotalMoney, "field 'htvAgentOrdersTotalMoney'",
                HyperTextView.class);
        target.htvAgentOrdersCancel = Utils.findRequiredViewAsType(source,
                R.id.htv_AgentOrdersCancel, "field 'htvAgentOrdersCancel'", TextView.class);
        target.htvAgentOrdersOperation = Utils.findRequiredViewAsType(source,
                R.id.htv_AgentOrdersOperation, "field 'htvAgentOrdersOperation'", TextView.class);
        target.tvAgentOrdersWait = Utils.findRequiredViewAsType(source,
                R.id.tv_AgentOrdersWait, "field 'tvAgentOrdersWait'", TextView.class);
    }

    /* (non-Javadoc)
     * @see butterknife.Unbinder#unbind()
     */
    @Override
    @CallSuper
    public void unbind() {
        AgentRoleProvider.ViewHolder target = this.target;
        // A null target shows unbind has already run, so a repeat call fails loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropped before the fields are cleared, so the binding no longer keeps the ViewHolder
        // reachable.
        this.target = null;

        // Nulls the same eight fields that the constructor assigned.
        target.htvAgentOrdersDate = null;
        target.htvAgentOrdersUserName = null;
        target.agentRoleTitle = null;
        target.agentRoleWeight = null;
        target.htvAgentOrdersTotalMoney = null;
        target.htvAgentOrdersCancel = null;
        target.htvAgentOrdersOperation = null;
        target.tvAgentOrdersWait = null;
    }
}
