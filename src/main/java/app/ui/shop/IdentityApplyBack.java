/*
 * Title bar left-icon listener that closes the identity application screen by finishing it.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.IdentityApplyActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class IdentityApplyBack implements TitleView.OnIvLeftClickedListener {

    public final IdentityApplyActivity activity;

    public IdentityApplyBack(IdentityApplyActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
