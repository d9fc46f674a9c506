/*
 * Applies a row selection to the popup: stores the chosen type as the popup's payType, then
 * redraws the type and amount texts using the amount string formatted once at construction.
 */
package app.buygoods.pay;

import android.widget.TextView;

public class PayWaySelectHandler implements PayWayAdapter.OnPayWaySelectedListener {

    public final PayWayPopup popup;
    public final TextView typeView;
    public final TextView balanceView;
    public final String amount;

    public PayWaySelectHandler(PayWayPopup popup, TextView tvPayType, TextView balanceView, String amount) {
        this.popup = popup;
        this.typeView = tvPayType;
        this.balanceView = balanceView;
        this.amount = amount;
    }

    @Override
    public void onPayWaySelected(String type) {
        popup.payType = type;
        PayWayPopup.refreshTexts(popup, typeView, balanceView, amount);
    }

}
