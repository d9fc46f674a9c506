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
        // This only hides the loading view through the presenter; it does not request a new code.
        MySellQrCodePresenter presenter = MySellQrCodeActivity.getPresenter(activity);
        presenter.hideLoading();
    }
}
