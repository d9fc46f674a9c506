/*
 * Back-arrow handler for the QR screen that stops the activity's timer through
 * MySellQrCodeActivity.stopTimerOf and only then finishes the activity.
 */
package app.sellgoods.listener;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;
import com.mivaro.library.view.TitleView;

/**
 * 标题返回监听
 */
public class TitleBackListener implements TitleView.OnIvLeftClickedListener {

    public final MySellQrCodeActivity activity;

    public TitleBackListener(MySellQrCodeActivity mySellQrCodeActivity) {
        this.activity = mySellQrCodeActivity;
    }

    @Override
    public void onClick() {
        MySellQrCodeActivity.stopTimerOf(activity);
        activity.finish();

    }
}
