/*
 * Renders one withdrawal application as a list row. The row shows the amount in yuan, the apply
 * time, the bank name with an optional card suffix, and a status icon. convert writes the refusal
 * text and hides its container on every bind. Only the rejected status makes it visible again, so
 * reused rows never show a stale reason.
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
import app.model.request.WithdrawalRecord;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.session.DateUtils;
import app.session.ImageLoader;

public class WithdrawalScheduleProvider extends BaseItemProvider<WithdrawalRecord, WithdrawalScheduleProvider.ViewHolder> {

    public Context context;

    public WithdrawalScheduleProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_withdrawal_schdule, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull WithdrawalRecord withdrawalRecord) {
        // Amount is formatted and given the yuan suffix.
        viewHolder.amount.setText(PriceUtils.formatYuan(withdrawalRecord.getAmount()) + "元");
        viewHolder.applyDateTime.setText(DateUtils.formatDateTime(withdrawalRecord.getApplyDateTime()));

        String bankCard = withdrawalRecord.getBankCardNo();
        // Covers both null and "" card numbers: only the bank name is shown, with no suffix.
        if (TextUtils.isEmpty(bankCard)) {
            viewHolder.bankName.setText(withdrawalRecord.getBankName());
        } else {
            // Bank name followed by the last four digits of the card number
            viewHolder.bankName.setText(withdrawalRecord.getBankName() + TextUtils.substring(bankCard, bankCard.length() - 4, bankCard.length()));
        }

        // The reason text is written even when it will stay hidden, so the text view always
        // matches the current record.
        viewHolder.refuseReason.setText(withdrawalRecord.getRefuseReason());
        // Hidden by default here, and shown again only for status "3".
        viewHolder.refuseReasonView.setVisibility(View.GONE);

        // "1" means under review, "2" means paid out and "3" means rejected with the reason shown.
        // Other values leave the status icon as it was.
        switch (withdrawalRecord.getApplyStatus()) {
            case "1":
                ImageLoader.loadImage(viewHolder.applyStatus, R.mipmap.under_review_icon);
                break;
            case "2":
                ImageLoader.loadImage(viewHolder.applyStatus, R.mipmap.have_money_icon);
                break;
            case "3":
                viewHolder.refuseReasonView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(viewHolder.applyStatus, R.mipmap.has_rejected_icon);
                break;
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.amount)
        public TextView amount;
        @BindView(R.id.applyStatus)
        public ImageView applyStatus;
        @BindView(R.id.bank_name)
        public TextView bankName;
        @BindView(R.id.applyDateTime)
        public TextView applyDateTime;
        @BindView(R.id.refuseReason)
        public TextView refuseReason;
        @BindView(R.id.refuseReason_view)
        public View refuseReasonView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
