/*
 * On a click, loads the order for orderNo through the result screen's presenter, but only when
 * bizType is store_buy and the activity's success flag is set. An empty order number shows a toast
 * instead, and clicks in any other case do nothing.
 */
package app.buygoods.ui;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.buygoods.presenter.PayResultPresenter;

public class PayResultClickListener implements View.OnClickListener {
    public final PayResultActivity activity;
    public final String bizType;
    public final String orderNo;

    public PayResultClickListener(PayResultActivity activity, String bizType, String orderNo) {
        this.activity = activity;
        this.bizType = bizType;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        if ("store_buy".equals(bizType)) {
            if (activity.success) {
                if (TextUtils.isEmpty(orderNo)) {
                    activity.showToast("未获取到订单编号");
                    return;
                }
                ((PayResultPresenter) PayResultActivity.peekPresenter(activity)).loadOrder(orderNo);
            }

        }
    }


}
