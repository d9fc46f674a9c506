/*
 * Receives the create-QR-code response. After the base ApiSubscriber processes it, a code of 0
 * passes the QrCodeBean to handleQrcode and any other code passes the message to
 * handleQrcodeFailMsg. Both are reached via static accessors on MySellQrCodePresenter.
 */
package app.sellgoods.subscriber;

import com.dream.agriculture.sellgoods.presenter.MySellQrCodePresenter;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.sellgoods.bean.QrCodeBean;

/**
 * 二维码创建监听
 */
public class QrCodeCreateSubscriber extends ApiSubscriber<ApiResponse<QrCodeBean>> {
    public final MySellQrCodePresenter presenter;

    public QrCodeCreateSubscriber(MySellQrCodePresenter mySellQrCodePresenter, LoadingView loadingView, boolean b) {
        super(loadingView,b);
        this.presenter = mySellQrCodePresenter;
    }

    @Override
    public void onNext(ApiResponse<QrCodeBean> qrCodeBeanApiResponse) {
        super.onNext(qrCodeBeanApiResponse);
        if (qrCodeBeanApiResponse.getCode() == 0){
            // The bean goes to handleQrcode exactly as getData returns it, with no null check
            // here.
            QrCodeBean qrCodeBean = qrCodeBeanApiResponse.getData();
            MySellQrCodePresenter.getModelOnQrcode(presenter).handleQrcode(qrCodeBean);
        }else {
            MySellQrCodePresenter.getModelOnQrcodeFailure(presenter).handleQrcodeFailMsg(qrCodeBeanApiResponse.getMsg());
        }
    }
}
