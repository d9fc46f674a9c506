/*
 * Builds the wallet page header from a BindCardState item. onCreateViewHolder inflates
 * my_wallet_top_provider, and the ViewHolder constructor attaches the cash-out, recharge,
 * progress, withdrawal-schedule and trade-record listeners once, each given the holder and this
 * provider. onBindViewHolder only refreshes the balance from the user store and resets the title
 * bar's left icon and back listener; it does not read the bound state item. getContext hands the
 * constructor's Context to those listener classes.
 */
package com.dream.agriculture.user.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

import app.home.provider.PriceUtils;
import app.model.BindCardState;
import app.user.listener.item.MyWalletBackListener;
import app.user.listener.item.MyWalletCashOutListener;
import app.user.listener.item.MyWalletRechargeListener;
import app.user.listener.item.MyWalletRechargeProgressListener;
import app.user.listener.item.MyWalletTranslationRecordListener;
import app.user.listener.item.MyWalletWithdrawalScheduleListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import user.store.UserStoreAccess;

public class MyWalletTopProvider extends BaseItemProvider<BindCardState, MyWalletTopProvider.ViewHolder> {
    public Context context;

    public MyWalletTopProvider(Context context) {
        this.context = context;
    }


    // Gives the click listeners access to the provider's context
    public static Context getContext(MyWalletTopProvider provider) {
        return provider.context;
    }

    @NonNull
    @Override
    public MyWalletTopProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.my_wallet_top_provider, parent, false);


        return new MyWalletTopProvider.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyWalletTopProvider.ViewHolder holder, @NonNull final BindCardState s) {

        // This replaces the back_white icon set in the holder constructor, so a bound holder shows
        // press_back.
        holder.titleView.setIvLeftBg(R.mipmap.press_back);
        // The balance is formatted as in the mine header: converted to Long, formatted by
        // PriceUtils.formatYuan and suffixed with 元.
        holder.balanceTv.setText(PriceUtils.formatYuan(Long.valueOf(UserStoreAccess.getUserStore().getUserBalance()))+"元");
        holder.titleView.setOnIvLeftClickedListener(new MyWalletBackListener(this));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ttv_MyWalletBar)
        public TitleView titleView;
        @BindView(R.id.balance)
        public TextView balanceTv;
        @BindView(R.id.tv_CashOut)
        public TextView tvCashOut;
        @BindView(R.id.tv_Recharge)
        public TextView tvRecharge;
        @BindView(R.id.recharge_progress)
        public TextView rechargeProgress;
        @BindView(R.id.withdrawal_schedule)
        public TextView withdrawalSchedule;
        @BindView(R.id.trad_record)
        public TextView tradRecord;


        public ViewHolder(View itemView) {
            super(itemView);
            // These are attached in the constructor rather than on bind, so each holder keeps one
            // listener per action for its whole life. The fields must already be bound when
            // super(itemView) returns.
            tvCashOut.setOnClickListener(new MyWalletCashOutListener(this,MyWalletTopProvider.this));
            tvRecharge.setOnClickListener(new MyWalletRechargeListener(this,MyWalletTopProvider.this));
            titleView.setIvLeftBg(R.mipmap.back_white);
            rechargeProgress.setOnClickListener(new MyWalletRechargeProgressListener(this,MyWalletTopProvider.this));
            withdrawalSchedule.setOnClickListener(new MyWalletWithdrawalScheduleListener(this,MyWalletTopProvider.this));
            tradRecord.setOnClickListener(new MyWalletTranslationRecordListener(this,MyWalletTopProvider.this));
        }
    }
}
