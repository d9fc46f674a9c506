/*
 * Title-bar left-icon handler for the settings screen; a tap finishes the activity and does
 * nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.SettingActivity;
import com.mivaro.library.view.TitleView;

public class SettingBackListener implements TitleView.OnIvLeftClickedListener {

    public final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
