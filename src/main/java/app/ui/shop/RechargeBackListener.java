/*
 * Title-bar left-icon handler for the recharge screen; a tap finishes the activity, which returns
 * to the screen below it.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.RechargeActivity;
import com.mivaro.library.view.TitleView;

public class RechargeBackListener implements TitleView.OnIvLeftClickedListener {

    public final RechargeActivity activity;

    public RechargeBackListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
