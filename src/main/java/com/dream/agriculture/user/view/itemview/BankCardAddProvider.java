/*
 * Item provider for the add-card row, fed a BindCardFlag. It inflates bank_card_add_provider, and
 * the holder sends taps on add_bank to a BankCardAddClickListener that holds both the holder and
 * this provider. Each bind shows one of two views depending on whether a card is already bound.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.model.BindCardFlag;
import app.user.listener.item.BankCardAddClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

public class BankCardAddProvider extends BaseItemProvider<BindCardFlag, BankCardAddProvider.ViewHolder> {

    /**
     * view holder
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.add_bank)
        public TextView addBank;
        @BindView(R.id.bank_bind_tip)
        public View bankTip;
        @BindView(R.id.no_bank_card)
        public TextView noBankCard;


        public ViewHolder(View itemView) {
            super(itemView);
            // The listener is attached once per holder, not on each bind, so it keeps working when
            // the holder is reused for other items.
            addBank.setOnClickListener(new BankCardAddClickListener(this, BankCardAddProvider.this));
        }

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.bank_card_add_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BindCardFlag item) {
        // Exactly one of the two views is visible. When isBindCard is true, the tip shows and the
        // no-card text is gone; when it is false, it is the other way round. Both lines must be
        // set on every bind because recycled holders keep their old visibility.
        holder.bankTip.setVisibility(item.isBindCard() ? View.VISIBLE : View.GONE);
        holder.noBankCard.setVisibility(item.isBindCard() ? View.GONE : View.VISIBLE);
    }


}
