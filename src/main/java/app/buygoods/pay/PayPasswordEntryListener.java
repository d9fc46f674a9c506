/*
 * Runs when the password field reports a complete entry: hides the keyboard and gives the callback
 * the password signed by SignUtils with the current user id, so only the signed value is passed
 * on.
 */
package app.buygoods.pay;

import app.services.SignUtils;
import user.store.UserStore;

public class PayPasswordEntryListener implements PasswordEntryListener {

    public final PayPasswordDialog.Callback callback;
    public final PayPasswordDialog dialog;

    public PayPasswordEntryListener(PayPasswordDialog dialog, PayPasswordDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onPasswordComplete(String password) {
        if (dialog.passwordInput == null) {
            return;
        }
        dialog.passwordInput.hideSoftInput();
        if (callback != null) {
            String encryptPassword = SignUtils.sign(password, UserStore.getInstance().getUserId());
            callback.onPasswordEntered(encryptPassword);
        }
    }
}
