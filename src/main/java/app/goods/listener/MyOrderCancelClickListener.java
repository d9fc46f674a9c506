/*
 * Asks for confirmation before cancelling an order. A single click opens a two-button dialog whose
 * message asks whether to cancel the order. Confirm goes to MyOrderCancelConfirmListener and
 * cancel goes to MyOrderCancelDismissListener.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.view.MyOrderProvider;

import app.ui.widget.click.SafeClickListener;
import app.ui.widget.GenericDialog;

public class MyOrderCancelClickListener extends SafeClickListener {
    public final MyOrderProvider.ViewHolder holder;
    public final MyOrderProvider provider;

    public MyOrderCancelClickListener(MyOrderProvider.ViewHolder holder, MyOrderProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        // Both dialog listeners receive this instance so they can reach the row holder later.
        GenericDialog.createFullTwoButtonDialog(MyOrderProvider.getContext(holder.provider),
                "温馨提示", "是否取消订单?",
                "确认", new MyOrderCancelConfirmListener(this),
                "取消", new MyOrderCancelDismissListener(this)).show();
    }
}
