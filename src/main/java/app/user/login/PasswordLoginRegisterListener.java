/*
 * Title-bar right-text handler that opens registration from the password login screen.
 */
package app.user.login;

import com.dream.agriculture.user.PasswordLoginActivity;
import com.dream.agriculture.user.RegisterActivity;
import com.mivaro.library.view.TitleView;

public class PasswordLoginRegisterListener implements TitleView.OnTvRightClickedListener {

    public final PasswordLoginActivity activity;

    public PasswordLoginRegisterListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // The name text is passed unchecked, so a non-phone entry reaches registration as typed.
        RegisterActivity.startAction(activity, activity.nameEt.getInputText());
    }
}
