/*
 * Closes the FarSourceNewsActivity when the title bar's left icon is clicked, by calling finish on
 * it.
 */
package app.cynetra.listener;

import com.dream.agriculture.cynetra.FarSourceNewsActivity;
import com.mivaro.library.view.TitleView;

public class TitleBackListener implements TitleView.OnIvLeftClickedListener {
    public final FarSourceNewsActivity activity;

    public TitleBackListener(FarSourceNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
