/*
 * Fills the mine-page header with phone, name, an optional identity badge, balance, points, avatar
 * and a profit tip, then wires the wallet, points-record and settings listeners. Nearly every
 * value is read from UserStoreAccess.getUserStore() at bind time rather than from the bound item.
 * Only the label and profit come from the UserInfo passed in. The static getContext exposes the
 * constructor's Context to listener classes that receive this provider.
 */
package com.dream.agriculture.user.view.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.home.provider.PriceUtils;
import app.user.listener.item.MineTopSettingClickListener;
import app.user.listener.item.MineTranslationRecordClickListener;
import app.user.listener.item.MineWalletClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.ImageLoader;
import user.store.UserStoreAccess;
import user.store.UserInfo;

public class MineTopProvider extends BaseItemProvider<UserInfo, MineTopProvider.ViewHolder> {

    public Context context;

    public MineTopProvider(Context context) {
        this.context = context;
    }

    // Gives the click listeners access to the provider's context
    public static Context getContext(MineTopProvider provider) {
        return provider.context;
    }


    @Override
    public void onBindViewHolder(@NonNull MineTopProvider.ViewHolder holder, @NonNull UserInfo userInfo) {
        // These values come from the user store, so only a rebind after the store changes
        // refreshes them; a different list item alone does not.
        holder.phone.setText("手机号：" + UserStoreAccess.getUserStore().getUserPhone());

        holder.name.setText(UserStoreAccess.getUserStore().getUserName());
        String identityText = "";
        // The type is compared as text. Types 2 and 3 produce the label 采购商 and show the badge,
        // while any other value leaves identityText empty and hides it.
        String type = String.valueOf(UserStoreAccess.getUserStore().getUserType());
        if ("2".equals(type) || "3".equals(type)) {
            identityText = "采购商";
        }
        if (TextUtils.isEmpty(identityText)) {
            holder.identity.setVisibility(View.GONE);
        } else {
            holder.identity.setVisibility(View.VISIBLE);
            holder.identity.setText(identityText);
        }

        // Both amounts are converted to Long and formatted by PriceUtils.formatYuan; only the
        // balance gets the 元 suffix.
        holder.balance.setText(PriceUtils.formatYuan(Long.valueOf(UserStoreAccess.getUserStore().getUserBalance())) + "元");
        holder.integralBalance.setText(PriceUtils.formatYuan(Long.valueOf(UserStoreAccess.getUserStore().getUserAccumulate())));

        ImageLoader.loadRounded(holder.head,UserStoreAccess.getUserStore().getUserImgUrl(),26);

        // For example, label 收益 with profit 12 shows the container with the tip 收益：12. With an
        // empty profit the container is hidden, while the tip is still set to the label followed
        // by ：.
        holder.labelLayout.setVisibility(!TextUtils.isEmpty(userInfo.getProfit()) ? View.VISIBLE : View.GONE);
        holder.tip.setText((TextUtils.isEmpty(userInfo.getLabel()) ? "" : userInfo.getLabel()) + "："
                + (!TextUtils.isEmpty(userInfo.getProfit()) ? userInfo.getProfit() : ""));

        // New listeners are attached on each bind and replace those of a recycled holder.
        holder.balanceView.setOnClickListener(new MineWalletClickListener(this));
        holder.integralView.setOnClickListener(new MineTranslationRecordClickListener(this));
        holder.mineSetting.setOnClickListener(new MineTopSettingClickListener(this));
    }


    @NonNull
    @Override
    public MineTopProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.mine_top_provider, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.identity)
        public TextView identity;
        @BindView(R.id.phone)
        public TextView phone;
        @BindView(R.id.balance_name)
        public TextView balanceName;
        @BindView(R.id.balance)
        public TextView balance;
        @BindView(R.id.integral_balance)
        public TextView integralBalance;
        @BindView(R.id.account_balance)
        public View balanceView;
        @BindView(R.id.account_integral)
        public View integralView;
        @BindView(R.id.label_layout)
        public View labelLayout;
        @BindView(R.id.tip)
        public TextView tip;
        @BindView(R.id.mine_setting)
        public ImageView mineSetting;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
