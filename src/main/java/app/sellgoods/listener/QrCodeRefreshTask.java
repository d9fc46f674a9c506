/*
 * Runnable that, on each run, looks up the activity's presenter through
 * MySellQrCodeActivity.getPresenter and calls hideLoading on it. The presenter is fetched per run
 * rather than stored.
 */
package app.sellgoods.listener;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;
import com.dream.agriculture.sellgoods.presenter.MySellQrCodePresenter;

/**
 * 刷新任务
 */
public class QrCodeRefreshTask implements Runnable {

    public final MySellQrCodeActivity activity;

    public QrCodeRefreshTask(MySellQrCodeActivity mySellQrCodeActivity) {
        this.activity = mySellQrCodeActivity;
    }

    @Override
    public void run() {
        // The presenter's hideLoading requests a new code for the seller.
        MySellQrCodePresenter presenter = MySellQrCodeActivity.getPresenter(activity);
        presenter.hideLoading();
    }
}
