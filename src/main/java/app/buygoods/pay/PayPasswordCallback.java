/*
 * Links the password dialog back to the popup's Listener: a signed password becomes onPayConfirm
 * with the popup's current payType, and a cancel becomes onPayTypeChanged.
 */
package app.buygoods.pay;

public class PayPasswordCallback implements PayPasswordDialog.Callback {

    public final PayWayPopup popup;

    public PayPasswordCallback(PayWayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onPasswordEntered(String password) {
        popup.listener.onPayConfirm(popup.payType, password);
    }

    @Override
    public void onCancel() {
        if (popup.listener != null) {
            popup.listener.onPayTypeChanged(popup.payType);
        }
    }

}
