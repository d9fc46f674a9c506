package app.sellgoods.listener;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import app.sellgoods.bean.QrCodeBean;
import app.services.DensityUtils;

import f.a.A;
import f.a.B;

/**
 * 二维码图片生成
 */
public class QrCodeBitmapEmitter implements B<Bitmap> {

    public final MySellQrCodeActivity activity;
    public final QrCodeBean qrCodeBean;

    public QrCodeBitmapEmitter(MySellQrCodeActivity mySellQrCodeActivity, QrCodeBean qrCodeBean) {
        this.activity = mySellQrCodeActivity;
        this.qrCodeBean = qrCodeBean;
    }

    @Override
    public void a(A<Bitmap> emitter) throws Exception {
        try {
            // Both sides are 200dp converted to pixels, so the code is square and its pixel size
            // follows screen density.
            int width = DensityUtils.dpToPx(200.0F);
            int height = DensityUtils.dpToPx(200.0F);
            // Zero margin with black on white gives a borderless, high-contrast code.
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(0)
                    .setBitmapColor(Color.BLACK)
                    .setBitmapBackgroundColor(Color.WHITE)
                    .create();
            // Only WriterException is caught and sent to onError; other exceptions leave this
            // method. A null qrCode is passed on as it is.
            Bitmap bitmap = ScanUtil.buildBitmap(qrCodeBean.getQrCode(), HmsScanBase.QRCODE_SCAN_TYPE, width, height, options);
            emitter.onNext(bitmap);
        } catch (WriterException e) {
            emitter.onError(e);
        }
    }
}
