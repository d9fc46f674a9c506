/*
 * Receives scan results and, when the first result has a non-empty original value, returns it as
 * "scanResult" with RESULT_OK and closes the scan screen; empty or missing results leave the
 * screen open.
 */
package app.buygoods.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.QrCodeDefineActivity;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

public class QrCodeResultCallback implements OnResultCallback {
    public final QrCodeDefineActivity activity;

    public QrCodeResultCallback(QrCodeDefineActivity qrCodeDefineActivity) {
        this.activity = qrCodeDefineActivity;
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        //扫码结果不为空时返回给调用方并关闭界面
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            // Only the first scan result is used; any others in the array are ignored.
            Intent intent = new Intent();
            intent.putExtra("scanResult", hmsScans[0].originalValue);

            // The result is set before finish so the caller receives it.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

        }
    }
}
