/*
 * Handles a selection in the shop application's area dropdown. The tab view always collapses. The
 * area name and the first tab's title change only when the picked text differs from the current
 * title, so picking the same entry again changes nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;
import com.mivaro.library.view.dropdown.view.ViewLeft;

import app.region.picker.option.Option;

public class ApplyShopDropdownListener implements ViewLeft.OnSelectListener {

    public final ApplyShopActivity activity;

    public ApplyShopDropdownListener(ApplyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Option option, String text) {
        activity.expandTabView.collapse();
        if (!activity.expandTabView.getTitle(0).equals(text)) {
            ApplyShopActivity.setAreaName(activity, option.name);
            activity.expandTabView.setTitle(text, 0);
        }
    }
}
