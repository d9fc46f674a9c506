/*
 * Scans a code for a plan order and returns text to the caller. initData places a RemoteView
 * scanner over a centred square box and sends its results to QrCodeResultCallback, and the
 * lifecycle overrides forward each step to that view. A picked image is decoded in
 * onActivityResult. The check-code button instead opens VerifyCodeConfirmBuyActivity with request
 * code 200. Either success ends the activity with RESULT_OK and a string under SCAN_RESULT, and
 * the order passed to startAction travels on to the verify screen as the "data" extra.
 */
package com.dream.agriculture.buygoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseActivity;
import com.mivaro.library.view.TitleView;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import app.buygoods.ui.QrCodeResultCallback;
import app.buygoods.model.PlanOrder;
import app.session.StatusBarUtils;

import java.io.IOException;

public class QrCodeDefineActivity extends BaseActivity {

    /**
     * Request code shared by openGallery and the photo branch of onActivityResult. It differs from
     * 200, so the two results are told apart.
     */
    public final static int REQUEST_CODE_PHOTO = 0X1113;

    /**
     * Extra key under which the caller finds the decoded text or the word "VerifyCode".
     */
    public final static String SCAN_RESULT = "scanResult";

    @BindView(com.dream.agriculture.R.id.ttv_Title)
    public TitleView titleView;

    @BindView(com.dream.agriculture.R.id.rim)
    public FrameLayout frameLayout;

    @BindView(R.id.capture_view)
    public View captureView;

    @BindView(R.id.tv_check_code)
    public TextView checkCodeBtn;

    /**
     * Created in initData, and dereferenced by toggleLight and every lifecycle override.
     */
    public RemoteView remoteView;

    /**
     * Side of the scan box in dp, converted to pixels with the screen density.
     */
    public final int frameSize = 240;

    @Override
    public int getLayoutId() {
        return com.dream.agriculture.R.layout.activity_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        // Stores the full screen size in pixels in fields from the base class. The box is centred
        // on these values, not on frameLayout.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Centres a square of frameSize dp on the screen. At density 3 on a 1080 px wide screen
        // the left edge is 540 - 360 = 180 px.
        rect.left = mScreenWidth / 2 - (int) (frameSize * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (frameSize * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (frameSize * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (frameSize * density) / 2;

        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        // Scan results are delivered to the callback.
        remoteView.setOnResultCallback(new QrCodeResultCallback(QrCodeDefineActivity.this));
        // Passes the saved state on so the scanner can restore itself. Only after that is it added
        // to frameLayout, filling it.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void initListener() {
        StatusBarUtils.setLightStatusBar(this, true);
        titleView.setOnIvLeftClickedListener(() -> finish());
        checkCodeBtn.setOnClickListener((View v) -> {
            // Request code 200 ties this launch to the second branch of onActivityResult. The
            // order comes from this activity's own "data" extra.
            VerifyCodeConfirmBuyActivity.startAction(this, 200, (PlanOrder) getIntent().getSerializableExtra("data"));
        });
        // Starts unselected; toggleLight then mirrors the scanner's light status.
        captureView.setSelected(false);
        captureView.setOnClickListener((View view) -> {
            toggleLight();
        });
    }

    private void toggleLight() {
        // Switches first, so the selected flag shows the light's new status.
        remoteView.switchLight();
        captureView.setSelected(remoteView.getLightStatus());
    }

    /**
     * 打开相册功能
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * Launches for a result through the fragment, so the result comes back to that fragment under
     * code. The order is forwarded as "data".
     */
    public static void startAction(Fragment fragment, int code, PlanOrder order) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, QrCodeDefineActivity.class);
        intent.putExtra("data", order);
        fragment.startActivityForResult(intent, code);
    }

    public static void startAction(Activity activity, int code, PlanOrder order) {
        Intent intent = new Intent(activity, QrCodeDefineActivity.class);
        intent.putExtra("data", order);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    // Loads the picked image and decodes it in photo mode. Only the first result
                    // is used, and only when its text is non-empty; otherwise the activity stays
                    // open for another try. A read failure is printed and also leaves the activity
                    // open.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator()
                            .setPhotoMode(true)
                            .create());
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        Intent intent = new Intent();
                        intent.putExtra(SCAN_RESULT, hmsScans[0].getOriginalValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Checked apart from the photo branch; a successful verify-code confirmation returns the
        // string "VerifyCode" in place of a scanned code.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra(SCAN_RESULT, "VerifyCode");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the scan view's resources.
        remoteView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume, start and stop of the scanner each follow the activity's own call, after
        // the super call.
        remoteView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }



    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }
}
