/*
 * Turns a QrCodeBean's qrCode string into a square black-and-white Bitmap as the source of an
 * RxJava Observable. subscribe encodes the text with ZXing into a BitMatrix, copies each module
 * into an int pixel array and emits one Bitmap through onNext. An encoding failure goes to onError
 * instead.
 */
package app.sellgoods.listener;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import app.sellgoods.bean.QrCodeBean;
import app.services.DensityUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 二维码图片生成
 */
public class QrCodeBitmapEmitter implements ObservableOnSubscribe<Bitmap> {

    public final MySellQrCodeActivity activity;
    public final QrCodeBean qrCodeBean;

    public QrCodeBitmapEmitter(MySellQrCodeActivity mySellQrCodeActivity, QrCodeBean qrCodeBean) {
        this.activity = mySellQrCodeActivity;
        this.qrCodeBean = qrCodeBean;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        try {
            // Both sides use the same dpToPx(200) value, so the bitmap is square.
            int width = DensityUtils.dpToPx(200.0F);
            int height = DensityUtils.dpToPx(200.0F);
            // Zero margin with black on white gives a borderless, high-contrast code (ZXing core).
            BitMatrix matrix = new QRCodeWriter().encode(qrCodeBean.getQrCode(), BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.MARGIN, 0));
            // Row-major layout: pixel (x, y) sits at y * width + x, so with a width of 600, (2, 1)
            // lands at index 602.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            emitter.onNext(bitmap);
        } catch (WriterException e) {
            emitter.onError(e);
        }
    }
}
