/*
 * Handles a choice in the identity screen's dropdown: it collapses the dropdown and writes the
 * chosen name into the first tab's title.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.IdentityApplyActivity;
import com.mivaro.library.view.dropdown.view.ViewLeft;

import app.region.picker.option.Option;

/** Tab选择回调 */
public class IdentityApplyTabSelect implements ViewLeft.OnSelectListener {

    public final IdentityApplyActivity activity;

    public IdentityApplyTabSelect(IdentityApplyActivity a) {
        this.activity = a;
    }

    @Override
    public void onSelected(Option item, String selectedName) {
        activity.expandTabView.collapse();
        // The title is rewritten only when it differs, so picking the current value just closes
        // the dropdown.
        if (!activity.expandTabView.getTitle(0).equals(selectedName)) {
            activity.expandTabView.setTitle(selectedName, 0);
        }
    }
}
