/*
 * Sends MyOrderProvider row actions to MyOrderFragment. The confirm and cancel actions first store
 * the row in fragment.order and then call the presenter, so the fragment's result callbacks update
 * that row. The four-argument onOrderAction opens the pay popup instead and wires it to a
 * PayDialogListener for that row.
 */
package app.order.fragment;

import android.view.Gravity;

import com.dream.agriculture.goods.view.MyOrderProvider;

import app.buygoods.pay.PayWayPopup;
import app.buygoods.common.ui.AppDialogs;
import app.goods.model.MyOrder;
import user.store.UserStore;

public class MyOrderProviderListener implements MyOrderProvider.OnOrderActionListener {
    public final MyOrderFragment fragment;

    public MyOrderProviderListener(MyOrderFragment myOrderFragment) {
        this.fragment = myOrderFragment;
    }

    @Override
    public void onOrderAction(int position, MyOrder data) {
        fragment.order = data;
        fragment.presenter.confirmOrder(data.getMarketOrderNo());
    }

    @Override
    public void onOrderCancel(int position, MyOrder data) {
        fragment.order = data;
        fragment.presenter.refundOrder(data.getMarketOrderNo());
    }

    @Override
    public void onOrderAction(int position, String type, String prodName, MyOrder data) {
        // A user without real-name verification sees a tip, and no popup opens.
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(fragment.getContext(), "实名认证以后才可进行交易哦");
            return;
        }
        // The popup is kept on the fragment so that pay callbacks can dismiss it or clear its
        // password; a new popup starts with a full set of retries.
        fragment.payDialog = new PayWayPopup(fragment.activity, data.getGoodsTotalPrice());
        fragment.payFailCount = 0;
        fragment.payDialog.showAtLocation(fragment.rootView, Gravity.BOTTOM, 0, 0);
        fragment.payDialog.setListener(new PayDialogListener(this, data));
    }

}
