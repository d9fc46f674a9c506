/*
 * Closes VerifyCodeConfirmBuyActivity when the title bar's left icon is tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;
import com.mivaro.library.view.TitleView;

public class VerifyCodeTitleListener implements TitleView.OnIvLeftClickedListener {
    public final VerifyCodeConfirmBuyActivity activity;

    public VerifyCodeTitleListener(VerifyCodeConfirmBuyActivity verifyCodeConfirmBuyActivity) {
        this.activity = verifyCodeConfirmBuyActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
