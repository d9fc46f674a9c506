/*
 * Title-bar left-icon handler for the recharge result screen. Rather than finishing, it starts the
 * main tab screen through MainTabActivity.startAction, and this handler does not finish the result
 * activity itself.
 */
package app.ui.shop;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.user.view.subpage.RechargeResultActivitiy;
import com.mivaro.library.view.TitleView;

public class RechargeResultBackListener implements TitleView.OnIvLeftClickedListener {

    public final RechargeResultActivitiy activity;

    public RechargeResultBackListener(RechargeResultActivitiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        MainTabActivity.startAction(activity);
    }
}
