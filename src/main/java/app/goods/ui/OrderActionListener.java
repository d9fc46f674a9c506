/*
 * Turns row taps from MyOrderProvider into presenter calls for the list fragment: confirm, refund
 * and pay. Confirm and refund first store the row as the fragment's currentOrder so the later
 * result callback knows which row changed; paying instead opens a pay sheet whose PayOrderCallback
 * does that when the user confirms.
 */
package app.goods.ui;

import android.view.Gravity;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;
import com.dream.agriculture.goods.view.MyOrderProvider;

import app.buygoods.common.ui.AppDialogs;
import app.buygoods.pay.PayWayPopup;
import app.goods.model.MyOrder;
import user.store.UserStore;

public class OrderActionListener implements MyOrderProvider.OnOrderActionListener{
    public final MyOrderListFragment fragment;

    public OrderActionListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderAction(int position, MyOrder dataItem) {
        // Stored before the call so the result callback builds its status event for this row.
        MyOrderListFragment.setCurrentOrder(fragment,dataItem);
        ((MyOrderPresenter) MyOrderListFragment.getPresenter(fragment)).confirmOrder(dataItem.getMarketOrderNo());
    }

    @Override
    public void onOrderCancel(int position, MyOrder dataItem) {
        MyOrderListFragment.setCurrentOrder(fragment,dataItem);
        ((MyOrderPresenter) MyOrderListFragment.getPresenterForCancel(fragment)).refundOrder(dataItem.getMarketOrderNo());
    }

    @Override
    public void onOrderAction(int position, String inputPsw, String password, MyOrder payCallbackOrder) {
        // Users without real-name verification get a tip and no pay sheet.
        if(!UserStore.getInstance().getUserIsRelIdenty()){
            AppDialogs.showRealNameTip(fragment.getContext(),"实名认证以后才可进行交易哦");
            return;
        }
        // A new pay sheet is created on each tap and replaces the previous one held by the
        // fragment, with a full set of retries.
        MyOrderListFragment.setPayDialog(fragment,new PayWayPopup(fragment.activity,payCallbackOrder.getGoodsTotalPrice()));
        fragment.payRetryCount=0;
        MyOrderListFragment.getPayDialog(fragment).showAtLocation(fragment.rootView, Gravity.BOTTOM,0,0);
        // The listener is attached after showing; it carries this order so confirming pays exactly
        // this row.
        MyOrderListFragment.getPayDialog(fragment).setListener(new PayOrderCallback(this, payCallbackOrder));
    }
}
