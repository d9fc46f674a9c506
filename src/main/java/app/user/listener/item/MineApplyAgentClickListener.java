/*
 * Routes a tap on the apply-as-agent entry. Users without real-name verification get a prompt;
 * verified users go to either the application result page or the application form, depending on
 * managerInfo's manager status.
 */
package app.user.listener.item;

import android.text.TextUtils;
import android.view.View;

import user.store.UserInfo;
import user.store.UserStore;
import app.ui.widget.click.OnSingleClickListener;
import app.buygoods.common.ui.AppDialogs;

import com.dream.agriculture.user.view.itemview.MineItemProvider;
import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;
import com.dream.agriculture.user.view.subpage.ApplyResultActivity;

/**
 * 申请成为经纪人，需要实名认证
 */
public class MineApplyAgentClickListener extends OnSingleClickListener {
    public final MineItemProvider provider;
    public final UserInfo managerInfo;

    public MineApplyAgentClickListener(MineItemProvider provider, UserInfo managerInfo) {
        this.provider = provider;
        this.managerInfo = managerInfo;
    }

    @Override
    public void onSingleClick(View v) {
        // Verification is checked first, so manager status is only looked at for verified users.
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(MineItemProvider.getContext(provider), "实名认证以后才可以申请成为经纪人哦");
        } else {
            // TextUtils.equals treats null as not equal to "0". Any status other than exactly "0",
            // null included, therefore opens the result page with "agent", and only "0" opens
            // ApplyAgentActivity.
            if (!TextUtils.equals(managerInfo.getManagerStatus(), "0")) {
                ApplyResultActivity.startAction(MineItemProvider.getContext(provider), "agent");
            } else {
                ApplyAgentActivity.startAction(MineItemProvider.getContext(provider));
            }
        }
    }
}
