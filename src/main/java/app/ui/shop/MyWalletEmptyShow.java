/*
 * Runnable that makes the wallet screen's empty layout visible and sets the error type given at
 * construction, so the update can be handed to anything that runs a Runnable.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.MyWalletActivity;

/** 显示空状态页面 */
public class MyWalletEmptyShow implements Runnable {

    public final MyWalletActivity activity;
    public final int errorType;

    public MyWalletEmptyShow(MyWalletActivity a, int type) {
        this.activity = a;
        this.errorType = type;
    }

    @Override
    public void run() {
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.emptyLayout.setErrorType(errorType);
    }
}
