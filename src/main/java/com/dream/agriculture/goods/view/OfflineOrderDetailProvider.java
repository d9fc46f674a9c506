/*
 * Binds one PlanSubOrder into an offline order detail row and lets the user call a contact or
 * confirm or cancel the order through a two-button dialog. onCreateViewHolder inflates the layout
 * and builds a ViewHolder, whose constructor installs the click listeners once. onBindViewHolder
 * then fills the text, picks which party's name and phone to show from role, and sets visibility
 * from the order status. Each bind stores the order on the holder, so the dialog listeners, which
 * receive the holder, can reach the currently shown order and the owning provider.
 */
package com.dream.agriculture.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.buygoods.model.PlanSubOrder;
import app.home.provider.PriceUtils;
import app.goods.listener.OfflineOrderCancelListener;
import app.goods.listener.OfflineOrderCancelDismissListener;
import app.goods.listener.OfflineOrderConfirmListener;
import app.goods.listener.OfflineOrderConfirmDismissListener;
import app.buygoods.common.ui.AppDialogs;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.DateUtils;
import app.ui.widget.GenericDialog;

/**
 * 线下订单详情
 */
public class OfflineOrderDetailProvider extends BaseItemProvider<PlanSubOrder, OfflineOrderDetailProvider.ViewHolder> {
    /**
     * Role code passed by the caller. 1 shows the ordering user's name and phone, and any other
     * value shows the paying user's. 2 also reveals the confirm/cancel bar for orders awaiting
     * confirmation.
     */
    public int role;
    /**
     * Used to resolve colours and as the owner of the dialogs opened from the row.
     */
    public Context context;
    /**
     * Stays null until setOrderActionListener is called.
     */
    public OrderActionListener orderActionListener;

    public OfflineOrderDetailProvider(Context context, int role) {
        this.role = role;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.activity_offline_order_detail, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineOrderDetailProvider.ViewHolder viewHolder, @NonNull PlanSubOrder s) {
        viewHolder.createTime.setText(DateUtils.formatTime(s.getOrderTime()));
        if (role == 1) {
            viewHolder.sellName.setText(s.getOrderUserName());
            viewHolder.sellPhone.setText(s.getOrderUserPhone());
        } else {
            viewHolder.sellName.setText(s.getPayUserName());
            viewHolder.sellPhone.setText(s.getPayUserPhone());
        }
        if (!TextUtils.isEmpty(s.getPuchBuName())) {
            viewHolder.puchBuInfo.setVisibility(View.VISIBLE);
            viewHolder.puchBuName.setText(s.getPuchBuName());
        } else {
            // The other branch sets the row back to VISIBLE, so a recycled holder shows it again
            // when a later order has a name.
            viewHolder.puchBuInfo.setVisibility(View.GONE);
        }

        // Recorded on every bind, not once, because a recycled holder must point at the order it
        // now displays when its buttons are pressed.
        viewHolder.setOrder(s);
        viewHolder.ordVar.setText(s.getGoodsName());
        viewHolder.unitPrice.setText(PriceUtils.formatYuan(s.getUnitPrice()) + "元");
        viewHolder.ordWgt.setText(s.getGoodsNums() + "斤");
        viewHolder.purchOrderNo.setText(s.getPlanOrderNo());
        viewHolder.remarks.setText(s.getRemake());
        viewHolder.ordAmt.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
        // Both optional blocks are hidden first, and only the matching status case turns one on.
        // For example, status "3" shows the pay time, and status "1" with role 2 shows the bottom
        // bar, so a recycled row does not carry either block over from an earlier order.
        viewHolder.bottom_order_ly.setVisibility(View.GONE);
        viewHolder.payTimeView.setVisibility(View.GONE);
        // Status codes are compared as strings. A code outside "1" to "4" sets no status text and
        // leaves both optional blocks hidden, and a null status throws NullPointerException from
        // the switch.
        switch (s.getOrderStatus()) {
            case "1":
                viewHolder.orderStatus.setText("订单待确认");
                if(role == 2){
                    viewHolder.bottom_order_ly.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                viewHolder.orderStatus.setText("订单待支付");
                break;
            case "3":
                viewHolder.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                viewHolder.orderStatus.setText("订单已支付");
                viewHolder.payTimeView.setVisibility(View.VISIBLE);
                viewHolder.payTime.setText(DateUtils.formatTime(s.getPayTime()));
                break;
            case "4":
                viewHolder.orderStatus.setTextColor(Color.parseColor("#ffff821d"));
                viewHolder.orderStatus.setText("订单已取消");
                break;
            default:
                break;
        }

    }


    public class ViewHolder extends BaseViewHolder {
        /**
         * Explicit reference to the enclosing provider, so code given only the holder can reach
         * role, context and orderActionListener.
         */
        public final OfflineOrderDetailProvider provider = OfflineOrderDetailProvider.this;
        @BindView(R.id.createTime)
        public TextView createTime;
        @BindView(R.id.payTime)
        public TextView payTime;
        @BindView(R.id.payTimeView)
        public RelativeLayout payTimeView;
        @BindView(R.id.orderStatus)
        public TextView orderStatus;
        @BindView(R.id.puchBuName)
        public TextView puchBuName;

        @BindView(R.id.sell_name)
        public TextView sellName;
        @BindView(R.id.ordVar)
        public TextView ordVar;//限定品种
        @BindView(R.id.unitPrice)
        public TextView unitPrice;//预付单价
        @BindView(R.id.ordWgt)
        public TextView ordWgt;//限定重量
        @BindView(R.id.purchOrderNo)
        public TextView purchOrderNo;//采购计划编号
        @BindView(R.id.remarks)
        public TextView remarks;//备注
        @BindView(R.id.ordAmt)
        public TextView ordAmt; //预付款
        @BindView(R.id.user_type)
        public TextView userType;
        @BindView(R.id.sell_phone)
        public TextView sellPhone;
        @BindView(R.id.puchBuInfo)
        public View puchBuInfo;
        @BindView(R.id.bottom_order_ly)
        public View bottom_order_ly;
        @BindView(R.id.lv_user_phone)
        public View userPhone;
        @BindView(R.id.cancel_btn)
        public TextView cancel_btn;
        @BindView(R.id.update_order_btn)
        public TextView update_order_btn;


        /**
         * Order most recently bound to this holder; null until the first onBindViewHolder call.
         */
        public PlanSubOrder order;

        public ViewHolder(View itemView) {
            super(itemView);
            // Listeners are attached right after super(itemView) and dereference the bound fields,
            // so those fields must already be filled when the superclass constructor returns.
            sellPhone.setOnClickListener((v) -> {
                AppDialogs.callPhoneSafely(sellPhone.getContext(), sellPhone.getText().toString());
            });
            userPhone.setOnClickListener((v) -> {
                AppDialogs.callPhoneSafely(userPhone.getContext(), sellPhone.getText().toString());
            });

            // Opens a confirmation dialog instead of acting at once. What each button does is left
            // to the listener objects, which are given this holder.
            cancel_btn.setOnClickListener((v) -> {
                GenericDialog.createFullTwoButtonDialog(OfflineOrderDetailProvider.this.context,
                        "温馨提示", "是否取消订单?",
                        "确认", new OfflineOrderCancelListener(this),
                        "取消", new OfflineOrderCancelDismissListener(this)).show();

            });

            update_order_btn.setOnClickListener((v) -> {
                GenericDialog.createFullTwoButtonDialog(OfflineOrderDetailProvider.this.context,
                        "温馨提示", "是否确认订单?",
                        "确认", new OfflineOrderConfirmListener(this),
                        "取消", new OfflineOrderConfirmDismissListener(this)).show();
            });


        }

        public void setOrder(PlanSubOrder order) {
            this.order = order;
        }
    }

    /**
     * Replaces any previous listener; only one is held per provider.
     */
    public void setOrderActionListener(OrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    public interface OrderActionListener {
        /**
         * 取消 操作监听
         *
         * @param planSubOrder 当前订单实体数据
         */
        public void cancelOrder(PlanSubOrder planSubOrder);
        /**
         * 确认 操作监听
         *
         * @param planSubOrder 当前订单实体数据
         */
        public void confirmOrder(PlanSubOrder planSubOrder);
    }

}
