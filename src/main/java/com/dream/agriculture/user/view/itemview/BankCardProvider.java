package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.model.BankCardItem;
import app.user.listener.item.BankCardClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.CardNumberFormatter;

/**
 * Item provider for one bank card row. Each bind fills the bank icon, background image, channel
 * name, card type and formatted card number from a BankCardItem. It also stores that item in the
 * holder, so the unbind button's BankCardClickListener, which holds the holder and this provider,
 * can tell which card was tapped. Owners register an UnbindListener through setListener to be
 * handed that card.
 */
public class BankCardProvider extends BaseItemProvider<BankCardItem, BankCardProvider.ViewHolder> {

    /**
     * Null until setListener is called, so code that reads it must check.
     */
    public UnbindListener listener;

    public interface UnbindListener {
        void onUnbind(BankCardItem bankCardItem);
    }


    /**
     * view holder
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.card_icon)
        public ImageView cardIconIv;
        @BindView(R.id.bank_bg_view)
        public ImageView bankBgIv;
        @BindView(R.id.name)
        public TextView nameTv;
        @BindView(R.id.type)
        public TextView typeTv;
        @BindView(R.id.card_num)
        public TextView cardNumTv;
        @BindView(R.id.unbind)
        public TextView unbind;
        @BindView(R.id.cl_card_view)
        public View cardView;

        /**
         * Updated on every bind. Because holders are reused, it always holds the item the row is
         * showing at that moment.
         */
        public BankCardItem bankCard;
        public void setBankCard(BankCardItem bankCard) {
            this.bankCard = bankCard;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // The click listener is attached once per holder. It reads the card from the holder
            // when the tap happens, not from a value fixed at this point.
            unbind.setOnClickListener(new BankCardClickListener(this, BankCardProvider.this));
        }

    }

    public void setListener(UnbindListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.bank_card_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankCardItem item) {
        // The card is stored before the views are filled, so a tap always refers to the item
        // shown.
        holder.setBankCard(item);
        holder.cardIconIv.setImageResource(item.bankImg);
        holder.bankBgIv.setImageResource(item.bankBgImg);
        holder.nameTv.setText(item.bankChannel);
        holder.typeTv.setText(item.type);
        // The card number is shown only after passing through CardNumberFormatter, not as the raw
        // num value.
        holder.cardNumTv.setText(CardNumberFormatter.format(item.num));
    }


}
