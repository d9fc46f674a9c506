/*
 * Confirm button listener for unbinding a bank card: it asks the wallet presenter to delete the
 * card by its bind id, then dismisses the dialog.
 */
package app.ui.shop;

import android.content.DialogInterface;

import com.dream.agriculture.user.presenter.MyWalletPresenter;
import com.dream.agriculture.user.view.subpage.MyWalletActivity;

import app.model.BankCardItem;

/** 解绑确认回调 */
public class MyWalletUnbindConfirm implements DialogInterface.OnClickListener {

    public final MyWalletActivity activity;
    /**
     * Fixed at construction, so each unbind prompt needs its own listener instance for its card.
     */
    public final BankCardItem bindInfo;

    public MyWalletUnbindConfirm(MyWalletActivity a, BankCardItem card) {
        this.activity = a;
        this.bindInfo = card;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MyWalletPresenter) MyWalletActivity.getPresenter(activity)).deleteBankCard(bindInfo.bindId);
        dialog.dismiss();
    }
}
