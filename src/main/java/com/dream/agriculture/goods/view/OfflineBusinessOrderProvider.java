/*
 * Renders PurchaseOrder rows. onBindViewHolder fills in the upload time, buyer name, variety, unit
 * price, weight in 斤, order number, remarks and amount. It then sets the status label and shows
 * the bottom bar with cancel and confirm buttons only for status 1 when orderType is 2. Each
 * holder's buttons open a two-button GenericDialog whose listeners receive the holder. The row
 * click goes to an OfflineBusinessOrderClickListener made from this provider and the item.
 */
package com.dream.agriculture.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.goods.model.PurchaseOrder;
import app.goods.listener.OfflineBusinessOrderClickListener;
import app.goods.listener.OfflineBusinessAcceptListener;
import app.goods.listener.OfflineBusinessAcceptDismissListener;
import app.goods.listener.OfflineBusinessRejectListener;
import app.goods.listener.OfflineBusinessRejectDismissListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.DateUtils;
import app.ui.widget.GenericDialog;
import app.home.provider.PriceUtils;

/*
 * 下线业务员订单
 */

public class OfflineBusinessOrderProvider extends BaseItemProvider<PurchaseOrder, OfflineBusinessOrderProvider.ViewHolder> {

    /**
     * Only the value 2 lets status-1 rows show the bottom action bar.
     */
    public int orderType = 0;
    public Context context;
    /**
     * This is set through setOnOrderOperateListener and is null until that call.
     */
    public OnOrderOperateListener orderListener;

    public OfflineBusinessOrderProvider(Context context, int orderType) {
        this.context = context;
        this.orderType = orderType;
    }

    public void setOnOrderOperateListener(OnOrderOperateListener onOrderActionListener) {
        orderListener = onOrderActionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        View view = layoutInflater.inflate(R.layout.my_buy_and_sell_goods, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull PurchaseOrder item) {
        //订单item
        helper.upOrderTime.setText(DateUtils.formatTime(item.getUpOrderTime()));
        // The order is stored on the holder because the dialog listeners are given the holder
        // rather than an order.
        helper.setOrder(item);
        String puchName = item.getPuchBuName();
        helper.puchBuName.setText(puchName);
        // The buyer block is hidden when the name is null or empty, as TextUtils.isEmpty decides.
        helper.puchLy.setVisibility(TextUtils.isEmpty(puchName) ? View.GONE : View.VISIBLE);
        helper.ordVar.setText(item.getOrdVar());
        helper.unitPrice.setText(PriceUtils.formatYuan(item.getUnitPrice()) + "元");
        helper.ordWgt.setText(item.getOrdWgt() + "斤");
        helper.purchOrderNo.setText(item.getPurchOrderNo());
        helper.remarks.setText(item.getRemarks());
        helper.ordAmt.setText(PriceUtils.formatYuan(item.getOrdAmt()) + "元");

        // The bar is hidden first on every bind because only status 1 with orderType 2 shows it
        // again. Without this reset, a recycled row could keep the buttons for an order in another
        // status.
        helper.bottom_order_ly.setVisibility(View.GONE);
        // Only cases 4 and 3 set a text color, while cases 2 and 1 change only the text. Codes
        // outside 1 to 4 leave the status text as it was, and a null code throws a
        // NullPointerException.
        switch (item.getOrderStatus()) {
            case "2": //待付款
                helper.orderStatus.setText("待支付");
                break;
            case "1"://待确认
                helper.orderStatus.setText("待确认");
                if (orderType == 2) {
                    helper.bottom_order_ly.setVisibility(View.VISIBLE);
                }
                break;
            case "4"://已撤订单
                helper.orderStatus.setTextColor(Color.parseColor("#ffff821d"));
                helper.orderStatus.setText("已取消");
                break;
            case "3"://已支付
                helper.orderStatus.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                helper.orderStatus.setText("已支付");
                break;
        }

        // A new listener holding this item is created on every bind, unlike the button listeners,
        // which are set once in the holder's constructor.
        helper.listItem.setOnClickListener(new OfflineBusinessOrderClickListener(this, item));

    }

    /**
     * Both callbacks take a type code and the order being acted on.
     */
    public interface OnOrderOperateListener {
        void onOrderAction(int type, PurchaseOrder purchaseOrder);
        void onOrderCancel(int type, PurchaseOrder purchaseOrder);
    }

    public class ViewHolder extends BaseViewHolder {
        /**
         * Gives listeners that hold only a holder a way to reach the enclosing provider.
         */
        public final OfflineBusinessOrderProvider provider = OfflineBusinessOrderProvider.this;
        @BindView(R.id.upOrderTime)
        public TextView upOrderTime;
        @BindView(R.id.orderStatus)
        public TextView orderStatus;
        @BindView(R.id.puchBuName)
        public TextView puchBuName;
        @BindView(R.id.ordVar)
        public TextView ordVar;
        @BindView(R.id.unitPrice)
        public TextView unitPrice;
        @BindView(R.id.ordWgt)
        public TextView ordWgt;
        @BindView(R.id.purchOrderNo)
        public TextView purchOrderNo;
        @BindView(R.id.remarks)
        public TextView remarks;
        @BindView(R.id.ordAmt)
        public TextView ordAmt;
        @BindView(R.id.list_item)
        public View listItem;
        @BindView(R.id.puch_ly)
        public View puchLy;
        @BindView(R.id.bottom_order_ly)
        public View bottom_order_ly;

        @BindView(R.id.cancel_btn)
        public TextView cancel_btn;

        @BindView(R.id.update_order_btn)
        public TextView update_order_btn;


        public PurchaseOrder order;

        public void setOrder(PurchaseOrder order) {
            this.order = order;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Each tap builds a new confirmation dialog with the provider's context. Its confirm
            // and dismiss choices go to OfflineBusinessAcceptListener and
            // OfflineBusinessAcceptDismissListener, and each is given this holder.
            cancel_btn.setOnClickListener(view -> {
                GenericDialog genericDialog = GenericDialog.createFullTwoButtonDialog(OfflineBusinessOrderProvider.getContext(OfflineBusinessOrderProvider.this),
                        "温馨提示",
                        "是否取消订单?",
                        "确认",
                        new OfflineBusinessAcceptListener(ViewHolder.this),
                        "取消",
                        new OfflineBusinessAcceptDismissListener(ViewHolder.this));
                genericDialog.show();
            });

            // The confirm-order button uses the same dialog pattern, wired to the
            // OfflineBusinessReject listener pair.
            update_order_btn.setOnClickListener(view -> {
                GenericDialog genericDialog = GenericDialog.createFullTwoButtonDialog(OfflineBusinessOrderProvider.getContext(OfflineBusinessOrderProvider.this),
                        "温馨提示",
                        "是否确认订单?",
                        "确认",
                        new OfflineBusinessRejectListener(ViewHolder.this),
                        "取消",
                        new OfflineBusinessRejectDismissListener(ViewHolder.this));
                genericDialog.show();
            });

        }
    }


    /**
     * These static getters expose the constructor's context and orderType, and the button dialogs
     * get their context through getContext.
     */
    public static Context getContext(OfflineBusinessOrderProvider viewHolder) {
        return viewHolder.context;
    }

    public static int getOrderType(OfflineBusinessOrderProvider viewHolder) {
        return viewHolder.orderType;
    }
}
