/*
 * Binds one MyOrder into a store order detail row showing goods, pickup store, receiver and
 * payment state, and routes the cancel and operation buttons to listener objects.
 * onCreateViewHolder inflates the layout and builds a ViewHolder, whose constructor attaches both
 * click listeners once and hands them the holder and the provider. onBindViewHolder fills the
 * goods and time fields and copies contact details from the nested OrderDetailBean when it is
 * present. It then uses the order status string to choose the labels, the money suffix and which
 * buttons are visible.
 */
package com.dream.agriculture.goods.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

import app.home.provider.PriceUtils;
import app.goods.model.MyOrder;
import app.goods.model.OrderDetailBean;
import app.goods.listener.StoreOrderCancelListener;
import app.goods.listener.StoreOrderOperationListener;
import app.adapter.BaseItemProvider;
import app.session.DateUtils;
import app.session.ImageLoader;
import app.base.BaseViewHolder;

public class StoreOrderDetailProvider extends BaseItemProvider<MyOrder, StoreOrderDetailProvider.ViewHolder> {
    /**
     * Role code from the caller. Only 3 shows the nongBuyGoods block; every other value hides it.
     */
    public int role;
    public Context context;
    /**
     * Null until setOrderActionListener is called.
     */
    public StoreOrderActionListener orderActionListener;

    public StoreOrderDetailProvider(Context context, int role) {
        this.role = role;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.activity_store_order_detail, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreOrderDetailProvider.ViewHolder viewHolder, @NonNull MyOrder s) {
        viewHolder.htvAgentOrdersId.setText("订单编号：" + s.getMarketOrderNo());
        viewHolder.nongBuyGoods.setVisibility(role==3?View.VISIBLE:View.GONE);
        // A missing or zero pay time shows placeholder text instead of a formatted timestamp. For
        // example, payTime 0 gives "暂无支付时间".
        if (s.getPayTime() == null || (s.getPayTime() != null && s.getPayTime() == 0)) {
            viewHolder.orderTime.setText("暂无支付时间");
        } else {
            viewHolder.orderTime.setText(DateUtils.formatTime(s.getPayTime()));
        }
        viewHolder.orderTime2.setText("下单时间：" + DateUtils.formatTime(s.getOrderTime()));
        viewHolder.htvAgentOrdersName.setText(s.getGoodsName());
        viewHolder.htvAgentOrdersMoney.setText(PriceUtils.formatYuan(s.getGoodsPrice()) + "元");
        ImageLoader.loadImage(viewHolder.htvAgentOrdersImg, s.getGoodsUrl());
        viewHolder.htvAgentOrdersStandard.setText(s.getGoodsSpct());
        // The quantity is written as a double, so a count of 3 reads "x3.0".
        if (s.getGoodsNums() != null) {
            viewHolder.htvAgentOrdersNum.setText("x" + s.getGoodsNums().doubleValue());
        }
        // The status string drives the switch below. Switching on a String dereferences it, so a
        // null status throws NullPointerException there.
        String orderStatus = s.getOrderStatus();
        OrderDetailBean orderDetailBean = s.getOrderDetailBean();
        // Receiver, store and address text is set only when the nested detail object exists.
        if (orderDetailBean != null) {
            viewHolder.receiverNameTv.setText(orderDetailBean.getAddrUserName());
            viewHolder.receiverPhoneTv.setText(orderDetailBean.getAddrUserPhone());
            viewHolder.storeNameTv.setText(orderDetailBean.getStoreName());
            viewHolder.storePhoneTv.setText(orderDetailBean.getTelPhone());
            viewHolder.addressDetailTv.setText(orderDetailBean.getStoreAddr());
        }
		//待支付 待取货 已完成 已取消
        switch (orderStatus) {
            case "1":
                viewHolder.htvAgentOrdersUserStatus.setText("待支付");
                viewHolder.htvAgentOrdersOperation.setText("去支付");
                viewHolder.moneyStatus.setText("应付款：");
                viewHolder.htvAgentOrdersCancel.setVisibility(View.VISIBLE);
                viewHolder.htvAgentOrdersOperation.setVisibility(View.VISIBLE);
                viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
                break;
            case "2":
                viewHolder.htvAgentOrdersUserStatus.setText("待取货");
                viewHolder.htvAgentOrdersOperation.setText("确认取货");
                viewHolder.moneyStatus.setText("实付款：");
                viewHolder.htvAgentOrdersCancel.setVisibility(View.GONE);
                viewHolder.htvAgentOrdersOperation.setVisibility(View.VISIBLE);
                // The suffix depends on payMoney: an amount above zero gives "元", while null or
                // zero gives "积分". For example, payMoney 500 shows the formatted total with "元",
                // and payMoney null shows it with "积分". Case "3" applies the same rule.
                if ((s.getPayMoney() != null ? s.getPayMoney().longValue() : 0L) > 0L) {
                    viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
                } else {
                    viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "积分");
                }
                break;
            case "3":
                viewHolder.htvAgentOrdersUserStatus.setText("已完成");
                viewHolder.htvAgentOrdersCancel.setVisibility(View.GONE);
                viewHolder.htvAgentOrdersOperation.setVisibility(View.GONE);
                viewHolder.moneyStatus.setText("实付款：");
                if ((s.getPayMoney() != null ? s.getPayMoney().longValue() : 0L) > 0L) {
                    viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
                } else {
                    viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "积分");
                }
                break;
            // A cancelled order always labels the total in 元, whatever payMoney holds, and hides
            // both buttons.
            case "4":
                viewHolder.htvAgentOrdersUserStatus.setText("已取消");
                viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
                viewHolder.moneyStatus.setText("未付款：");
                viewHolder.htvAgentOrdersCancel.setVisibility(View.GONE);
                viewHolder.htvAgentOrdersOperation.setVisibility(View.GONE);
                break;
            default:
                // Unrecognised codes hide the status label and both buttons, and show the total in
                // 元.
                viewHolder.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(s.getGoodsTotalPrice()) + "元");
                viewHolder.htvAgentOrdersUserStatus.setVisibility(View.GONE);
                viewHolder.htvAgentOrdersCancel.setVisibility(View.GONE);
                viewHolder.moneyStatus.setText("实付款：");
                viewHolder.htvAgentOrdersOperation.setVisibility(View.GONE);
                break;
        }
    }

    public class ViewHolder extends BaseViewHolder {
        /**
         * Gives code that holds only the holder a way back to the owning provider and its role,
         * context and orderActionListener.
         */
        public final StoreOrderDetailProvider provider = StoreOrderDetailProvider.this;

        @BindView(R.id.htv_AgentOrders_status)
        public HyperTextView htvAgentOrdersUserStatus;
        @BindView(R.id.htv_AgentOrdersImg)
        public ImageView htvAgentOrdersImg;
        @BindView(R.id.htv_AgentOrdersName)
        public HyperTextView htvAgentOrdersName;
        @BindView(R.id.htv_AgentOrdersMoney)
        public HyperTextView htvAgentOrdersMoney;
        @BindView(R.id.htv_AgentOrdersStandard)
        public HyperTextView htvAgentOrdersStandard;
        @BindView(R.id.htv_AgentOrdersNum)
        public HyperTextView htvAgentOrdersNum;
        @BindView(R.id.htv_AgentOrdersTotalMoney)
        public HyperTextView htvAgentOrdersTotalMoney;
        @BindView(R.id.htv_AgentOrdersOperation)
        public TextView htvAgentOrdersOperation;
        @BindView(R.id.htv_AgentOrdersCancel)
        public TextView htvAgentOrdersCancel;
        @BindView(R.id.nong_buy_goods)
        public LinearLayout nongBuyGoods;
        @BindView(R.id.htv_AgentOrdersId)
        public HyperTextView htvAgentOrdersId;
        @BindView(R.id.order_time)
        public TextView orderTime;
        @BindView(R.id.order_time_two)
        public TextView orderTime2;
        @BindView(R.id.receiver_name)
        public TextView receiverNameTv;
        @BindView(R.id.receiver_phone)
        public TextView receiverPhoneTv;
        @BindView(R.id.store_name)
        public TextView storeNameTv;
        @BindView(R.id.store_phone)
        public TextView storePhoneTv;
        @BindView(R.id.address_Detail)
        public TextView addressDetailTv;
        @BindView(R.id.money_status)
        public TextView moneyStatus;


        public ViewHolder(View itemView) {
            super(itemView);
            // The listeners are created once per holder, not once per bind, and receive both the
            // holder and the provider. They dereference bound fields right after super(itemView),
            // which must therefore have filled them.
            htvAgentOrdersCancel.setOnClickListener(new StoreOrderCancelListener(this,StoreOrderDetailProvider.this));
            htvAgentOrdersOperation.setOnClickListener(new StoreOrderOperationListener(this,StoreOrderDetailProvider.this));

        }

    }

    /**
     * Replaces any previous listener; one is held per provider.
     */
    public void setOrderActionListener(StoreOrderActionListener orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    /**
     * onOperation covers both the pay action of status "1" and the pickup confirmation of status
     * "2", matching the single operation button whose label the bind step switches.
     */
    public interface StoreOrderActionListener {
        public void onPay();
        /**
         * 去支付/确认取货 操作监听
         */
        public void onOperation();
        /**
         * 取消订单
         */
        public void onCancel();
    }
}
