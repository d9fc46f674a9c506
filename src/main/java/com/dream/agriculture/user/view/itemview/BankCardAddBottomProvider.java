/*
 * Item provider for the bottom row of the bank card list, shown for a BankCardAddBottomItem. It
 * inflates bank_card_add_bottom_provider, and the holder sends taps on to_bind_bank to a
 * BankCardAddBottomClickListener. That listener is given both the holder and this provider.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.user.listener.item.BankCardAddBottomClickListener;
import app.session.model.BankCardAddBottomItem;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

public class BankCardAddBottomProvider extends BaseItemProvider<BankCardAddBottomItem, BankCardAddBottomProvider.ViewHolder> {
      /**
     * view holder
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.to_bind_bank)
        public View bindBank;

        public ViewHolder(View itemView) {
            super(itemView);
            // bindBank is read right after super(itemView), so it must already be assigned by then
            // or this line fails.
            bindBank.setOnClickListener(new BankCardAddBottomClickListener(this, BankCardAddBottomProvider.this));
        }

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.bank_card_add_bottom_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankCardAddBottomItem item) {

    }


}
