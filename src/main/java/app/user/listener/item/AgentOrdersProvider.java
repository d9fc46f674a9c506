/*
 * Supplies TradeOrder rows to a BaseItemProvider-based list by inflating the agent_orders_provider
 * layout and wrapping it in the inner ViewHolder.
 */
package app.user.listener.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.model.TradeOrder;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

/**
 * 代理商 订单
 */
public class AgentOrdersProvider extends BaseItemProvider<TradeOrder, AgentOrdersProvider.ViewHolder> {

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent lets the root take its layout params from it. The false flag keeps
        // the view from being attached there, so attaching is left to whoever receives the holder.
        View view = inflater.inflate(R.layout.agent_orders_provider, parent, false);
        return new AgentOrdersProvider.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull TradeOrder item) {
    }

    /**
     * As an inner (non-static) class, each holder keeps a reference to its enclosing provider.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
