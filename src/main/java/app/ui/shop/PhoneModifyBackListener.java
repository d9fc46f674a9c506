/*
 * Title-bar left-icon handler for the phone modification screen; a tap finishes the activity and
 * does nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;
import com.mivaro.library.view.TitleView;

public class PhoneModifyBackListener implements TitleView.OnIvLeftClickedListener {

    public final PhoneModifyActivity activity;

    public PhoneModifyBackListener(PhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
