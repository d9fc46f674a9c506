/*
 * Builds and binds the profile menu block of the mine page from a MenuItem. onCreateViewHolder
 * inflates mine_item_provider, and onBindViewHolder attaches a fresh listener to each entry,
 * handing each listener this provider so it can reach the Context through getContext. The agent
 * and shop entries also get the user info taken from the item. The phone entry shows the item's
 * call-me number, and its listener receives the holder.
 */
package com.dream.agriculture.user.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.model.MenuItem;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.user.listener.item.MineApplyAgentClickListener;
import app.user.listener.item.MineApplyShopClickListener;
import app.user.listener.item.MineItemAboutClickListener;
import app.user.listener.item.MineItemSettingClickListener;
import app.user.listener.item.MinePersonalClickListener;
import app.user.listener.item.MinePhoneCallListener;
import user.store.UserInfo;

public class MineItemProvider extends BaseItemProvider<MenuItem, MineItemProvider.ViewHolder> {

    public Context context;

    /**
     * The Context is the provider's only state; getContext returns whatever was passed here,
     * including null.
     */
    public MineItemProvider(Context context) {
        this.context = context;
    }

    // Gives the click listeners access to the provider's context
    public static Context getContext(MineItemProvider provider) {
        return provider.context;
    }

    @Override
    public void onBindViewHolder(@NonNull MineItemProvider.ViewHolder holder, @NonNull MenuItem menuItem) {

        holder.mineSetting.setOnClickListener(new MineItemSettingClickListener(this));
        holder.mineAboutUs.setOnClickListener(new MineItemAboutClickListener(this));

        UserInfo userInfo = menuItem.getUserInfoBean();
        holder.mineAgent.setOnClickListener(new MineApplyAgentClickListener(this, userInfo));
        holder.openShop.setOnClickListener(new MineApplyShopClickListener(this, userInfo));
        holder.mineResource.setOnClickListener(new MinePersonalClickListener(this));

        // The item must carry a non-null user info bean, since getCallMe is called on it without a
        // check.
        holder.minePhoneNumber.setText(menuItem.getUserInfoBean().getCallMe());
        holder.minePhoneNumber.setOnClickListener(new MinePhoneCallListener(this,holder));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.mine_item_provider, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.mine_phone_number)
        public TextView minePhoneNumber;
        @BindView(R.id.mine_agent)
        public LinearLayout mineAgent;
        @BindView(R.id.mine_resource)
        public LinearLayout mineResource;
        @BindView(R.id.mine_open_shop)
        public LinearLayout openShop;
        @BindView(R.id.mine_about_us)
        public LinearLayout mineAboutUs;
        @BindView(R.id.mine_setting)
        public LinearLayout mineSetting;
        @BindView(R.id.story_status)
        public TextView storyStatus;
        @BindView(R.id.agent_status)
        public TextView agentStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
