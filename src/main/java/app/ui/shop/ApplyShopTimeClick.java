/*
 * Click handler that opens the address picker of the shop application screen; it does no work of
 * its own beyond that call.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

/** 地址选择 */
public class ApplyShopTimeClick implements View.OnClickListener {

    public final ApplyShopActivity activity;

    public ApplyShopTimeClick(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.showAddressPicker();
    }
}
