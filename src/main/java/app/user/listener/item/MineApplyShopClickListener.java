/*
 * Routes a tap on the open-a-shop entry. Users without real-name verification get a prompt;
 * verified users go to either the application result page or the shop application form, depending
 * on managerInfo's store-owner flag.
 */
package app.user.listener.item;

import android.text.TextUtils;
import android.view.View;

import user.store.UserInfo;
import user.store.UserStore;
import app.ui.widget.click.OnSingleClickListener;
import app.buygoods.common.ui.AppDialogs;

import com.dream.agriculture.user.view.itemview.MineItemProvider;
import com.dream.agriculture.user.view.subpage.ApplyResultActivity;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

/**
 * 是否 开店
 */
public class MineApplyShopClickListener extends OnSingleClickListener {
    public final MineItemProvider provider;
    public final UserInfo managerInfo;

    public MineApplyShopClickListener(MineItemProvider provider, UserInfo managerInfo) {
        this.provider = provider;
        this.managerInfo = managerInfo;
    }

    @Override
    public void onSingleClick(View v) {
        // Verification is checked first, so the store-owner flag is only looked at for verified
        // users.
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(MineItemProvider.getContext(provider), "实名认证以后才可以开店卖货哦");
        } else {
            // TextUtils.equals treats null as not equal to "0". Any flag other than exactly "0",
            // null included, therefore opens the result page with "store", and only "0" opens
            // ApplyShopActivity.
            if (!TextUtils.equals(managerInfo.getIsStoreOwner(), "0")) {
                ApplyResultActivity.startAction(MineItemProvider.getContext(provider), "store");
            } else {
                ApplyShopActivity.startAction(MineItemProvider.getContext(provider));
            }
        }
    }
}
