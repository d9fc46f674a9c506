/*
 * Title bar left-icon listener that finishes the shop application screen directly; no dialog is
 * shown from here.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class ApplyShopTitleBack implements TitleView.OnIvLeftClickedListener {

    public final ApplyShopActivity activity;

    public ApplyShopTitleBack(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
