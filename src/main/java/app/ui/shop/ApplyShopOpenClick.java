/*
 * Debounced click handler that opens the business-hours picker; the activity is passed both as the
 * host and as the picker's second argument, so it must fit that parameter's type too.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.SafeClickListener;

/** 营业时间选择 */
public class ApplyShopOpenClick extends SafeClickListener {

    public final ApplyShopActivity activity;

    public ApplyShopOpenClick(ApplyShopActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        AppDialogs.showBusinessHoursPicker(activity, activity);
    }
}
