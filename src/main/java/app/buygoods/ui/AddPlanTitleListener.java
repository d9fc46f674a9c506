/*
 * Closes AddPlanActivity when the title bar's left icon is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.AddPlanActivity;
import com.mivaro.library.view.TitleView;

public class AddPlanTitleListener implements TitleView.OnIvLeftClickedListener {

    public final AddPlanActivity activity;

    public AddPlanTitleListener(AddPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
