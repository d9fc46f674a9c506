/*
 * Title bar left-icon listener that closes the cash-out screen by finishing the activity.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.CashOutActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class CashOutBack implements TitleView.OnIvLeftClickedListener {

    public final CashOutActivity activity;

    public CashOutBack(CashOutActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
