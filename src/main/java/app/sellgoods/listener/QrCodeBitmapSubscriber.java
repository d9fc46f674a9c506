package app.sellgoods.listener;

import android.graphics.Bitmap;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * 二维码创建监听
 */
public class QrCodeBitmapSubscriber extends DisposableObserver<Bitmap> {

    public final MySellQrCodeActivity activity;

    public QrCodeBitmapSubscriber(MySellQrCodeActivity mySellQrCodeActivity) {
        this.activity = mySellQrCodeActivity;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        // Once the code shows, the 2 s poll for a buyer's order starts; clearing the refresh
        // animation stops the refresh icon spinning.
        MySellQrCodeActivity.requestQrcodeRefreshOf(activity);
        activity.mQRCode.setImageBitmap(bitmap);
        activity.refreshQrcode.clearAnimation();
    }

    /**
     * Errors and completion are ignored here; generation failures reach the activity only through
     * whatever error handling the stream has.
     */
    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
