/*
 * Click handler that reloads the wallet's bank card list through the screen's presenter, which the
 * cast requires to be a MyWalletPresenter.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.presenter.MyWalletPresenter;
import com.dream.agriculture.user.view.subpage.MyWalletActivity;

/** 刷新按钮 */
public class MyWalletRefreshClick implements View.OnClickListener {

    public final MyWalletActivity activity;

    public MyWalletRefreshClick(MyWalletActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        ((MyWalletPresenter) MyWalletActivity.getPresenter(activity)).loadBankList();
    }
}
