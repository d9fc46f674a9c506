/*
 * Close-area handler that reports the current payType through the popup's Listener, if one is set;
 * it does not dismiss the popup itself.
 */
package app.buygoods.pay;

import android.view.View;

public class PopupCloseListener implements View.OnClickListener {

    public final PayWayPopup popup;

    public PopupCloseListener(PayWayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (popup.listener != null) {
            popup.listener.onPayTypeChanged(popup.payType);
        }
    }

}
