package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Stand-in for the scan kit's camera scan view (not served; it needs the camera and a vendor
 * service). There is no camera here: a frame is handed to {@link #onFrame(Bitmap)}, as the camera
 * would, and while the view is resumed the QR code read from it (by ZXing) goes to the result
 * callback. The torch is only a flag.
 */
public class RemoteView extends FrameLayout {
    public OnResultCallback callback;
    public Rect boundingBox;
    public boolean resumed, light;

    public RemoteView(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Formats are ignored: only QR codes are read here.
         */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public RemoteView build() {
            RemoteView view = new RemoteView(activity);
            view.boundingBox = boundingBox;
            return view;
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** A camera frame: its QR code, if any, is reported while scanning. */
    public void onFrame(Bitmap frame) {
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, new HmsScanAnalyzerOptions.Creator().create());
        if (resumed && callback != null && result.length > 0) callback.onResult(result);
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    /**
     * Empty here; the library's lifecycle calls drive its camera.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
