/*
 * Renders one PurchaseOrder per list row into agent_plan_order_provider: status, order and plan
 * numbers, goods, amounts, weight, time, remarks, and one party's name and phone. userType, fixed
 * when the provider is built, selects which party's name and phone appear. onCreateViewHolder
 * builds a ViewHolder whose constructor sets listeners on both the phone icon and the phone text;
 * bind stores the order on the holder first, so those listeners read the order of the row at click
 * time.
 */
package com.dream.agriculture.agent.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

import agent.ui.listener.AgentPlanTvUserPhoneClickListener;
import agent.ui.listener.AgentPlanUserPhoneClickListener;
import app.adapter.BaseItemProvider;
import app.buygoods.model.PurchaseOrder;
import app.base.BaseViewHolder;
import app.home.provider.PriceUtils;
import app.session.CardNumberFormatter;
import app.session.DateUtils;

public class AgentPlanOrderProvider extends BaseItemProvider<PurchaseOrder, AgentPlanOrderProvider.ViewHolder> {

    /**
     * 1 shows the order's user name and phone; any other value shows the ec user name and phone.
     */
    public int userType;

    public AgentPlanOrderProvider(int userType) {
        this.userType = userType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.agent_plan_order_provider, parent, false));
    }

    @Override
    public void bind(@NonNull final ViewHolder holder, @NonNull PurchaseOrder order) {
        // Set before the views are filled, so the holder always refers to the order it is
        // displaying, even when the holder is reused.
        holder.setOrder(order);
        holder.orderStatusName.setText(order.getOrderStatusName());
        holder.orderIdTv.setText(order.getPurchOrderNo());
        holder.goodsNameView.setText(order.getOrdVar());
        // Both money values go through PriceUtils.formatYuan and get the 元 suffix appended.
        holder.totalMoneyView.setText(PriceUtils.formatYuan(order.getOrdAmt()) + "元");
        holder.weightView.setText(order.getOrdWgt() + order.getOrdUnit());
        holder.unitPriceTv.setText(PriceUtils.formatYuan(order.getUnitPrice()) + "元");

        /* Create order time */
        long orderTime = order.getUpOrderTime();

        // The raw time value is formatted by DateUtils.formatTime.
        holder.createTimeTv.setText(DateUtils.formatTime(orderTime));

        holder.remarksView.setText(order.getRemarks());

        holder.planOrderIdView.setText(order.getPurchPlanNo());
        // Name and phone use the same userType test, so a row never pairs one party's name with
        // the other's phone.
        holder.purchBuName.setText(userType == 1 ? order.getUserName() : order.getEcUserName());
        // The chosen phone number is formatted by CardNumberFormatter before display.
        holder.tvUserPhone.setText(CardNumberFormatter.format(userType == 1 ? order.getUserPhone() : order.getEcUserPhone()));
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.order_status_name)
        public HyperTextView orderStatusName;
        @BindView(R.id.unit_price)
        public HyperTextView unitPriceTv;
        @BindView(R.id.current_order_id)
        public HyperTextView orderIdTv;
        @BindView(R.id.create_time)
        public HyperTextView createTimeTv;
        @BindView(R.id.goods_name)
        public HyperTextView goodsNameView;
        @BindView(R.id.total_money)
        public HyperTextView totalMoneyView;
        @BindView(R.id.total_weight)
        public HyperTextView weightView;
        @BindView(R.id.plan_order_id)
        public HyperTextView planOrderIdView;
        @BindView(R.id.remarks)
        public HyperTextView remarksView;
        @BindView(R.id.purchBuName)
        public TextView purchBuName;
        @BindView(R.id.tv_user_phone)
        public TextView tvUserPhone;
        @BindView(R.id.phone)
        public ImageView phone;
        @BindView(R.id.lv_user_phone)
        public View lvUserPhone;

        public PurchaseOrder order;
        /**
         * Exposes the enclosing provider, so code that holds only the holder can reach userType.
         */
        public AgentPlanOrderProvider provider = AgentPlanOrderProvider.this;

        public void setOrder(PurchaseOrder order) {
            this.order = order;
        }

        public ViewHolder(View convertView) {
            super(convertView);
            // The icon and the phone text get separate listener classes, both given this holder
            // and the provider.
            phone.setOnClickListener(new AgentPlanUserPhoneClickListener(this, AgentPlanOrderProvider.this));
            tvUserPhone.setOnClickListener(new AgentPlanTvUserPhoneClickListener(this, AgentPlanOrderProvider.this));
        }
    }
}
