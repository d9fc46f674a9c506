/*
 * Button handler on the application result screen. It always finishes the screen, and when the
 * status is "2" it first reopens the matching application form prefilled from the stored detail. A
 * resultType of "agent" selects the agent detail and ApplyAgentActivity; any other value,
 * including null, selects the store detail and ApplyShopActivity.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;
import com.dream.agriculture.user.view.subpage.ApplyResultActivity;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

public class ApplyResultClickListener implements View.OnClickListener {

    public final ApplyResultActivity activity;

    public ApplyResultClickListener(ApplyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals("agent", activity.resultType)) {
            // With no detail loaded there is nothing to reopen, so the screen just closes.
            if (activity.agentDetail == null) {
                activity.finish();
                return;
            }
            if (TextUtils.equals(activity.agentDetail.getAskStatus(), "2")) {
                ApplyAgentActivity.startAction(activity, activity.agentDetail);
                activity.finish();
            } else {
                activity.finish();
            }
        } else {
            if (activity.storeDetail == null) {
                activity.finish();
                return;
            }
            if (TextUtils.equals(activity.storeDetail.getStoreStatus(), "2")) {
                ApplyShopActivity.startAction(activity, activity.storeDetail);
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }
}
