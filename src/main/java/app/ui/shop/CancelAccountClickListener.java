/*
 * Starts account cancellation from the about screen. The current user's phone is stored in
 * UserStore as the account to cancel before the verification-code login screen opens.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.view.subpage.AboutActivity;

import user.store.UserStore;

public class CancelAccountClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public CancelAccountClickListener(AboutActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        UserStore.getInstance().setCancelAccount(UserStore.getInstance().getUserPhone());
        VerificationCodeLoginActivity.startAction(activity);
    }
}
