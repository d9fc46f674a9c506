/*
 * Title-bar left-icon handler for the add-bank-card screen; a tap finishes that activity and does
 * nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;
import com.mivaro.library.view.TitleView;

public class AddBankCardBackListener implements TitleView.OnIvLeftClickedListener {

    public final AddBankCardActivity activity;

    public AddBankCardBackListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
