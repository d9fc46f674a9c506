/*
 * RxJava error callback for the QR screen. Whatever the throwable, it shows the same fixed short
 * toast, using the context from MySellQrCodeActivity.getActivity, and ignores the error's details.
 */
package app.sellgoods.listener;

import android.widget.Toast;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;

import app.session.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 异常消费者
 */
public class QrCodeErrorConsumer implements Consumer<Throwable> {

    public final MySellQrCodeActivity activity;

    public QrCodeErrorConsumer(MySellQrCodeActivity mySellQrCodeActivity) {
        this.activity = mySellQrCodeActivity;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        ToastUtils.show(MySellQrCodeActivity.getActivity(activity),"参数错误!",Toast.LENGTH_SHORT);
    }
}
