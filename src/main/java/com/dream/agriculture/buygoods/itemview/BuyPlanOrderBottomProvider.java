/*
 * Shows a bottom row with a call label for a ContactPhone. Binding only stores the contact on the
 * holder. Tapping the label asks AppDialogs.callPhoneSafely to call the stored contact's phone
 * number.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.buygoods.model.ContactPhone;
import app.buygoods.common.ui.AppDialogs;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

public class BuyPlanOrderBottomProvider extends BaseItemProvider<ContactPhone, BuyPlanOrderBottomProvider.ViewHolder> {
    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.plan_order_bottom_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull ContactPhone order) {

        viewHolder.setOrder(order);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.call_phone)
        public TextView callPhone;
        /**
         * Replaced on each bind. The click lambda reads this field at tap time rather than
         * capturing a value at construction.
         */
        public ContactPhone order;

        public ViewHolder(View itemView) {
            super(itemView);
            // order is read when the label is tapped, so the call uses the most recently bound
            // contact. Before the first bind, order is null and getPhoneNo would throw
            // NullPointerException.
            callPhone.setOnClickListener(v -> AppDialogs.callPhoneSafely(v.getContext(), order.getPhoneNo()));
        }

        public void setOrder(ContactPhone order) {
            this.order = order;
        }
    }
}
