/*
 * Renders one recharge record as a list row. The row shows the formatted amount, the time,
 * remarks, a status icon, an optional refusal reason and a three-column grid of the record's
 * photos. convert resets the refusal area on every bind before the status switch decides whether
 * to show it, so reused rows start from a known state. The context passed to the constructor is
 * used both to build the grid's layout manager and as the Activity handed to the photo adapter.
 */
package com.dream.agriculture.user.view.itemview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.home.provider.PriceUtils;
import app.model.request.RechargeRecord;
import app.buygoods.common.ui.PhotoGridAdapter;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.session.DateUtils;
import app.session.ImageLoader;

import java.util.List;

public class RechargeProgressProvider extends BaseItemProvider<RechargeRecord, RechargeProgressProvider.ViewHolder> {
    /**
     * Must be an Activity: convert casts it to one and would throw ClassCastException otherwise.
     */
    public Context context;

    public RechargeProgressProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_recharge_progress, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull RechargeRecord rechargeRecord) {
        // Formats the amount and appends the yuan suffix.
        viewHolder.amount.setText(PriceUtils.formatYuan(rechargeRecord.getAmount()) + "元");
        viewHolder.rechargeTime.setText(DateUtils.formatDateTime(rechargeRecord.getRechargeTime()));
        viewHolder.remarks.setText(rechargeRecord.getRemarks());

        // The refusal block is hidden first, so a reused row that last showed a rejected record
        // does not keep it. Only statuses "4" and "6" turn it back on.
        viewHolder.refuseReasonView.setVisibility(View.GONE);
        // Statuses "1" to "3" map to the under-review icon, "4" and "6" to rejected with the
        // reason shown, and "5" to recharged. Any other string matches no case, and the icon keeps
        // whatever was loaded last.
        switch (rechargeRecord.getRechargeStatus()) {
            case "1":
            case "2":
            case "3":
                ImageLoader.loadImage(viewHolder.rechargeStatus, R.mipmap.under_review_icon);
                break;
            case "4":
            case "6":
                viewHolder.refuseReasonView.setVisibility(View.VISIBLE);
                viewHolder.refuseReason.setText(rechargeRecord.getRefuseReason());
                ImageLoader.loadImage(viewHolder.rechargeStatus, R.mipmap.has_rejected_icon);
                break;
            case "5":
                ImageLoader.loadImage(viewHolder.rechargeStatus, R.mipmap.have_recharge_icon);
                break;
        }
        // A new three-column grid layout manager and a new adapter are built on every bind. The
        // grid therefore always shows exactly this record's photo list.
        viewHolder.rechargeUrl.setLayoutManager(new GridLayoutManager(context, 3));
        List<String> dataAra = rechargeRecord.getRechargeUrl();
        PhotoGridAdapter adapter = new PhotoGridAdapter((Activity) context, dataAra);
        viewHolder.rechargeUrl.setAdapter(adapter);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rechargeTime)
        public TextView rechargeTime;
        @BindView(R.id.rechargeStatus)
        public ImageView rechargeStatus;
        @BindView(R.id.rechargeUrl)
        public RecyclerView rechargeUrl;
        @BindView(R.id.remarks)
        public TextView remarks;
        @BindView(R.id.amount)
        public TextView amount;
        @BindView(R.id.refuseReason_view)
        public View refuseReasonView;
        @BindView(R.id.refuseReason)
        public TextView refuseReason;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
