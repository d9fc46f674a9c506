/*
 * Mirrors the agreement checkbox into the shared UserStore singleton. The stored agreement flag
 * then follows the box's latest checked state.
 */
package app.user.login;

import android.widget.CompoundButton;

import com.dream.agriculture.user.VerificationCodeLoginActivity;

import user.store.UserStore;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VerificationCodeLoginActivity verificationCodeLoginActivity;

    public AgreementCheckListener(VerificationCodeLoginActivity verificationCodeLoginActivity) {
        this.verificationCodeLoginActivity = verificationCodeLoginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs on every change, including unchecking, so UserStore reads false once the box
        // is cleared.
        UserStore.getInstance().setAgree(isChecked);
    }
}
