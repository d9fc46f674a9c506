/*
 * Renders one ApplyResultItem as a "label: value" row whose trailing action depends on the label
 * text. onCreateViewHolder inflates item_know_content and builds a ViewHolder that wires the copy
 * and contact-customer listeners once. onBindViewHolder then stores the item on the holder, fills
 * both texts and picks which action button shows.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.model.ApplyResultItem;
import app.user.listener.item.KnowContentCallListener;
import app.user.listener.item.KnowContentCopyListener;

public class KnowContentProvider extends BaseItemProvider<ApplyResultItem, KnowContentProvider.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ApplyResultItem item) {
        // Each bind replaces the stored item, so a recycled holder carries the row it currently
        // shows.
        holder.setContent(item);
        holder.label.setText(item.label + ":");
        holder.knowContent.setText(item.value);

        // Hint rows offer contacting customer service, account rows offer copying the value
        if (item.label.contains("提示") || item.label.contains("温馨提示")) {
            holder.copyBtn.setVisibility(View.GONE);
            holder.contactCustomer.setVisibility(View.VISIBLE);
        } else {
            holder.contactCustomer.setVisibility(View.GONE);
            if (item.label.contains("账号") || item.label.contains("账户") || item.label.contains("收款户名")) {
                holder.copyBtn.setVisibility(View.VISIBLE);
            } else {
                holder.copyBtn.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_know_content, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.label)
        public TextView label;
        @BindView(R.id.know_content)
        public TextView knowContent;
        @BindView(R.id.copy_btn)
        public TextView copyBtn;
        @BindView(R.id.contact_customer)
        public TextView contactCustomer;
        public ApplyResultItem content;

        public ViewHolder(View itemView) {
            super(itemView);
            // copyBtn and contactCustomer must already be bound when super(itemView) returns, or
            // these calls throw. Attaching here gives one listener per holder instead of one per
            // bind.
            copyBtn.setOnClickListener(new KnowContentCopyListener(this, KnowContentProvider.this));
            contactCustomer.setOnClickListener(new KnowContentCallListener(this, KnowContentProvider.this));
        }

        public void setContent(ApplyResultItem content) {
            this.content = content;
        }
    }
}
