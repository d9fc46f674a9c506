/*
 * Closes UnConfirmedOrderActivity when the title bar's left icon is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.UnConfirmedOrderActivity;
import com.mivaro.library.view.TitleView;

public class UnConfirmedOrderTitleListener implements TitleView.OnIvLeftClickedListener {

    public final UnConfirmedOrderActivity activity;

    public UnConfirmedOrderTitleListener(UnConfirmedOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
