/*
 * Bugly upgrade listener that opens UpgradeActivity when a check yields an UpgradeInfo, and
 * otherwise only logs under UpgradeManager's tag.
 */
package app.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dream.agriculture.user.UpgradeActivity;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public final class UpgradeListenerImpl implements UpgradeListener {
    public final Context context;

    public UpgradeListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence) {
        if (upgradeInfo != null) {
            Intent intent = new Intent();
            intent.setClass(context.getApplicationContext(), UpgradeActivity.class);
            // NEW_TASK lets the start succeed even when the stored context is not an Activity, as
            // Android requires for starts from non-Activity contexts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Log.d(UpgradeManager.TAG, "没有更新");
        }
    }


}
