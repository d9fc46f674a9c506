/*
 * Title bar left-icon listener for the auth result screen; instead of finishing, it calls
 * navigateToMain, the same call the screen's click handler makes.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.AuthResultActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class AuthResultBack implements TitleView.OnIvLeftClickedListener {

    public final AuthResultActivity activity;

    public AuthResultBack(AuthResultActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.navigateToMain();
    }
}
