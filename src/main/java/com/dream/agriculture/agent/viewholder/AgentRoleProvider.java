/*
 * Renders ContractInfo rows into agent_role_provider, filling only the title with the user name
 * and the weight text with the standard. The class is marked deprecated. Each bind attaches a
 * stock confirm listener to the operation button and a cancel listener to the cancel button, both
 * given only this provider. The context passed at construction is read back through the static
 * getContext.
 */
package com.dream.agriculture.agent.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

import agent.ui.listener.CancelOrderClickListener;
import agent.ui.listener.StockConfirmClickListener;
import app.adapter.BaseItemProvider;
import app.agent.model.ContractInfo;
import app.base.BaseViewHolder;
import app.ui.widget.GenericDialog;

@Deprecated
public class AgentRoleProvider
        extends BaseItemProvider<ContractInfo, AgentRoleProvider.ViewHolder> {
    /**
     * Not assigned in this class; starts out null.
     */
    public GenericDialog helper;
    public Context context;

    /**
     * Instantiates a new role provider.
     *
     * @param context the context
     */
    public AgentRoleProvider(Context context) {
        this.context = context;
    }

    /**
     * Static accessor for the context given at construction, for code that holds only the
     * provider.
     */
    public static Context getContext(AgentRoleProvider provider) {
        return provider.context;
    }

    /**
     * Inflate view holder.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the view holder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.agent_role_provider, parent, false));
    }

    @Override
    public void bind(@NonNull ViewHolder holder, @NonNull ContractInfo contractInfo) {
        // Only these two views are filled; the date, user name, total money and wait views keep
        // whatever the layout defines.
        holder.agentRoleTitle.setText(contractInfo.getUserName());
        holder.agentRoleWeight.setText(contractInfo.getStandard());
        // Listeners are replaced on every bind, so a reused holder never keeps listeners from an
        // earlier bind. Neither listener is given the holder or contractInfo, only this provider.
        holder.htvAgentOrdersOperation.setOnClickListener(new StockConfirmClickListener(this));
        holder.htvAgentOrdersCancel.setOnClickListener(new CancelOrderClickListener(this));
    }

    /**
     * The type View holder.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.htv_AgentOrdersDate)
        public HyperTextView htvAgentOrdersDate;
        @BindView(R.id.htv_AgentOrdersUserName)
        public HyperTextView htvAgentOrdersUserName;
        @BindView(R.id.agent_role_title)
        public TextView agentRoleTitle;
        @BindView(R.id.agent_role_weight)
        public TextView agentRoleWeight;
        @BindView(R.id.htv_AgentOrdersTotalMoney)
        public HyperTextView htvAgentOrdersTotalMoney;
        @BindView(R.id.htv_AgentOrdersCancel)
        public TextView htvAgentOrdersCancel;
        @BindView(R.id.htv_AgentOrdersOperation)
        public TextView htvAgentOrdersOperation;
        @BindView(R.id.tv_AgentOrdersWait)
        public TextView tvAgentOrdersWait;

        /**
         * Instantiates a new view holder.
         *
         * @param convertView the convert view
         */
        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
