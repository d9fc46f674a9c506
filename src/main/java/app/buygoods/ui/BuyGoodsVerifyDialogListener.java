/*
 * Handles a dialog button on the goods detail screen: it opens the verification-code confirm
 * screen with request code 200 and the activity's current sub-order, shows a toast, then closes
 * the dialog.
 */
package app.buygoods.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;

import app.session.ToastUtils;

public class BuyGoodsVerifyDialogListener implements DialogInterface.OnClickListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsVerifyDialogListener(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        VerifyCodeConfirmBuyActivity.startAction(BuyGoodsDetailActivity.getActivity(activity), 200, BuyGoodsDetailActivity.getSubOrder(activity));
        ToastUtils.show(BuyGoodsDetailActivity.getActivityCopy(activity), "我们已为您智能切换到验证码收货", Toast.LENGTH_SHORT);
        dialog.dismiss();
    }
}
