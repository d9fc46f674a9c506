/*
 * Title-bar right-button callback that calls finish on the GetPasswordVerifyCodeActivity it was
 * built with, ending that screen.
 */
package app.user.listener;

import com.dream.agriculture.user.view.GetPasswordVerifyCodeActivity;
import com.mivaro.library.view.TitleView;

public class FinishActivityListener implements TitleView.OnTvRightClickedListener {
    public final GetPasswordVerifyCodeActivity activity;

    public FinishActivityListener(GetPasswordVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
