/*
 * Title-bar left-icon handler for the translation record screen; a tap finishes that activity and
 * does nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.TranslationRecordActivity;
import com.mivaro.library.view.TitleView;

public class TranslationRecordBackListener implements TitleView.OnIvLeftClickedListener {

    public final TranslationRecordActivity activity;

    public TranslationRecordBackListener(TranslationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
