/*
 * Button handler on the recharge result screen that goes to the main tab screen, the same
 * destination as its title-bar back handler, and does not finish the result activity itself.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.user.view.subpage.RechargeResultActivitiy;

public class RechargeResultClickListener implements View.OnClickListener {

    public final RechargeResultActivitiy activity;

    public RechargeResultClickListener(RechargeResultActivitiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainTabActivity.startAction(activity);
    }
}
