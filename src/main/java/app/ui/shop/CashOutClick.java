/*
 * One debounced listener shared by three views of the cash-out screen, telling them apart by
 * identity. The cash-out button checks, in order, that a card is bound, that one is selected and
 * that an amount is typed, then parses and stores the amount on the activity and submits it with
 * the selected card's number and channel.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.presenter.CrashOutPresenter;
import com.dream.agriculture.user.view.subpage.CashOutActivity;

import app.home.provider.PriceUtils;
import app.ui.widget.click.SafeClickListener;
import user.store.UserStoreAccess;

/** 提现、全部提现及选择银行卡按钮 */
public class CashOutClick extends SafeClickListener {

    public final CashOutActivity activity;

    public CashOutClick(CashOutActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        if (v == activity.tvCashOut) {
            // With no bound cards, the user is offered binding rather than a card-selection
            // message.
            if (activity.bankList.size() == 0) {
                activity.showBindBankDialog(activity);
            } else if (activity.selectedBank == null) {
                activity.showToast("请选择银行卡");
            } else {
                String amountStr = activity.editText.getText().toString();
                if (TextUtils.isEmpty(amountStr)) {
                    activity.showToast("请输入提现金额");
                } else {
                    CashOutActivity.setAmount(activity, PriceUtils.parseYuan(amountStr));
                    // The stored amount is read back for both the check and the submission, so
                    // both use the same parsed value; zero or less is refused.
                    if (CashOutActivity.getAmount(activity) > 0) {
                        ((CrashOutPresenter) CashOutActivity.getPresenter(activity))
                                .submitCrashOut(CashOutActivity.getAmount(activity),
                                        activity.selectedBank.num, activity.selectedBank.bankChannel);
                    } else {
                        activity.showToast("提现金额不能为0");
                    }
                }
            }
        }
        // Fills the input with the user's balance formatted by PriceUtils, so it can still be
        // edited before cashing out.
        if (v == activity.allOut) {
            activity.editText.setText(PriceUtils.formatYuan(UserStoreAccess.getUserStore().getUserBalance()));
        }
        if (v == activity.selectBank) {
            CashOutActivity.openBankPopup(activity);
        }
    }
}
