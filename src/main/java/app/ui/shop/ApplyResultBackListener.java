/*
 * Title-bar left-icon handler for the application result screen; a tap finishes that activity and
 * does nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyResultActivity;
import com.mivaro.library.view.TitleView;

public class ApplyResultBackListener implements TitleView.OnIvLeftClickedListener {

    public final ApplyResultActivity activity;

    public ApplyResultBackListener(ApplyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
