/*
 * Submit-button handler that runs the popup's fund and password check through the public static
 * submitPay entry point.
 */
package app.buygoods.pay;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

    public final PayWayPopup popup;

    public SubmitClickListener(PayWayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        PayWayPopup.submitPay(popup);
    }

}
