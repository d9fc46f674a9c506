/*
 * Renders order rows for an order list. The provider is built with a context, a listType and an
 * orderType, and it inflates the orders row layout for each holder. onBindViewHolder fills the row
 * from a MyOrder: order number, buy or sell label, name, unit price, image, spec and quantity. It
 * then switches on the order status string to pick the status text, the amount label, the unit of
 * the total and which action buttons show. Each holder stores the order it was bound to and wires
 * its cancel, operation and row clicks to listener objects that get the holder and this provider.
 * The static getters at the bottom expose the provider's context, listener and orderType.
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
import app.goods.listener.MyOrderCancelClickListener;
import app.goods.listener.MyOrderOperationListener;
import app.goods.listener.MyOrderStoreDetailListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.ImageLoader;

import java.util.List;

/*
 * 订单信息
 */

public class MyOrderProvider extends BaseItemProvider<MyOrder, MyOrderProvider.ViewHolder> {

    /**
     * An orderType of 3 marks a buy list: rows show 买货 and the nongBuyGoods section. Any other
     * value shows 卖货 and hides that section.
     */
    public int orderType = 0;
    public Context context;
    /**
     * listType matches the first parameter of every OnOrderActionListener method.
     */
    public int listType = 0;
    /**
     * This stays null until setOnOrderActionListener is called, and other classes read it through
     * getOrderListener.
     */
    public OnOrderActionListener orderListener;

    public MyOrderProvider(Context context, int listType, int orderType) {
        this.context = context;
        this.listType = listType;
        this.orderType = orderType;
    }

    public void setOnOrderActionListener(OnOrderActionListener onOrderActionListener) {
        orderListener = onOrderActionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        View view = layoutInflater.inflate(R.layout.my_orders_provider, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull MyOrder item) {
        //订单item
        helper.setOrder(item);
        // setOrder above keeps holder.order in step with the row. This matters because the
        // holder's listeners are created once per holder and receive the holder, not an order.
        helper.htvAgentOrdersId.setText(item.getMarketOrderNo());
        helper.nongBuyGoods.setVisibility(orderType == 3 ?
                View.VISIBLE : View.GONE);
        helper.orderStatus.setText((orderType == 3 ?
                "买货" : "卖货"));
        helper.htvAgentOrdersName.setText(item.getGoodsName());
        helper.htvAgentOrdersMoney.setText(PriceUtils.formatYuan(item.getGoodsPrice())+"元");
        ImageLoader.loadImage(helper.htvAgentOrdersImg, item.getGoodsUrl());
        helper.htvAgentOrdersStandard.setText(item.getGoodsSpct());
        // The quantity is printed through doubleValue, so 5 shows as x5.0. A null quantity leaves
        // the text unchanged.
        if (item.getGoodsNums() != null) {
            helper.htvAgentOrdersNum.setText("x" + item.getGoodsNums().doubleValue());
        }
        helper.htvAgentOrdersUserStatus.setVisibility(View.VISIBLE);
        // Status codes are strings. 1 is awaiting payment and shows the cancel and pay buttons. 2
        // is awaiting pickup and shows only the confirm button. 3 is completed and 4 is cancelled,
        // and any other code takes default. A null code makes the switch throw a
        // NullPointerException.
        switch (item.getOrderStatus()) {
            case "1":
                helper.htvAgentOrdersUserStatus.setText("待支付");
                helper.htvAgentOrdersOperation.setText("去支付");
                helper.moneyStatus.setText("应付款：");
                helper.htvAgentOrdersCancel.setVisibility(View.VISIBLE);
                helper.htvAgentOrdersOperation.setVisibility(View.VISIBLE);
                helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"元");
                break;
            case "2":
                helper.htvAgentOrdersUserStatus.setText("待取货");
                helper.htvAgentOrdersOperation.setText("确认取货");
                helper.moneyStatus.setText("实付款：");
                helper.htvAgentOrdersCancel.setVisibility(View.GONE);
                helper.htvAgentOrdersOperation.setVisibility(View.VISIBLE);
                // For statuses 2 and 3, a null payMoney counts as 0. A payMoney of 500 labels the
                // total in 元, while 0 labels the same formatted total in 积分. In both cases the
                // figure shown is getGoodsTotalPrice, not payMoney.
                long money = 0;
                if (item.getPayMoney() != null) {
                    money = item.getPayMoney();
                }
                if (money > 0) {
                    helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"元");
                } else {
                    helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"积分");
                }
                break;
            case "3":
                helper.htvAgentOrdersUserStatus.setText("已完成");
                helper.htvAgentOrdersCancel.setVisibility(View.GONE);
                helper.htvAgentOrdersOperation.setVisibility(View.GONE);
                helper.moneyStatus.setText("实付款：");
                // This uses the same 元 or 积分 rule as status 2.
                long payMoney = 0;
                if (item.getPayMoney() != null) {
                    payMoney = item.getPayMoney();
                }
                if (payMoney > 0) {
                    helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"元");
                } else {
                    helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"积分");
                }
                break;
            case "4":
                helper.htvAgentOrdersUserStatus.setText("已取消");
                helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"元");
                helper.moneyStatus.setText("未付款：");
                helper.htvAgentOrdersCancel.setVisibility(View.GONE);
                helper.htvAgentOrdersOperation.setVisibility(View.GONE);
                break;
            // Unknown statuses hide the user status view. It is made visible again before the
            // switch, so a recycled row that once took this branch shows it for known statuses.
            default:
                helper.htvAgentOrdersTotalMoney.setText(PriceUtils.formatYuan(item.getGoodsTotalPrice())+"元");
                helper.htvAgentOrdersUserStatus.setVisibility(View.GONE);
                helper.htvAgentOrdersCancel.setVisibility(View.GONE);
                helper.moneyStatus.setText("实付款：");
                helper.htvAgentOrdersOperation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull MyOrder item, @NonNull List<Object> payloads) {
        // Payload binds add nothing beyond the base class behaviour.
        super.onBindViewHolder(helper, item, payloads);

    }

    /**
     * Row action callbacks, each taking the provider's listType first. One onOrderAction overload
     * also carries marketOrderId and storeId alongside the order.
     */
    public interface OnOrderActionListener {
        void onOrderAction(int listType, String marketOrderId, String storeId, MyOrder myOrder);
        void onOrderAction(int listType, MyOrder myOrder);
        void onOrderCancel(int listType, MyOrder myOrder);
    }

    public class ViewHolder extends BaseViewHolder {
        public final MyOrderProvider provider = MyOrderProvider.this;

        @BindView(R.id.htv_AgentOrdersId)
        public HyperTextView htvAgentOrdersId;
        @BindView(R.id.money_status)
        public HyperTextView moneyStatus;
        @BindView(R.id.order_status)
        public HyperTextView orderStatus;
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
        @BindView(R.id.list_item)
        public View listItem;

        public MyOrder order;

        public void setOrder(MyOrder order) {
            this.order = order;
        }

        /**
         * Returns the order from the holder's latest bind, or null before the first bind.
         */
        public static MyOrder getOrder(ViewHolder holder) {
            return holder.order;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            htvAgentOrdersCancel.setOnClickListener(new MyOrderCancelClickListener(this, MyOrderProvider.this));
            htvAgentOrdersOperation.setOnClickListener(new MyOrderOperationListener(this, MyOrderProvider.this));
            listItem.setOnClickListener(new MyOrderStoreDetailListener(this, MyOrderProvider.this));
        }
    }

    /**
     * These static getters let classes that hold only the provider read its state. getContext
     * returns the context passed to the constructor.
     */
    public static Context getContext(MyOrderProvider viewHolder) {
        return viewHolder.context;
    }

    public static OnOrderActionListener getOrderListener(MyOrderProvider viewHolder) {
        return viewHolder.orderListener;
    }

    public static int getOrderType(MyOrderProvider viewHolder) {
        return viewHolder.orderType;
    }
}
