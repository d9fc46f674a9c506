/*
 * Saves one NV21 preview frame as a JPEG under the app's files/image directory, run on the
 * detector's single-thread executor during colour recording. It first deletes that directory when
 * the detector has flagged a cache clear, then compresses the frame to JPEG at quality 90, decodes
 * it to a Bitmap, rotates it with the same sums as processFrame, and writes it under a name from
 * TimeManager.getDateDetail(). Any exception is printed and that frame is not saved.
 */
package com.baidu.liantian.liveness;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.face.platform.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Reads the detector's fields when it runs, not when it is built, so it sees the latest
 * previewRect, rotation and clear flag.
 */
public final class FrameSaveTask implements Runnable {
    public final FaceLivenessDetector detector;
    public final byte[] frame;

    public FrameSaveTask(FaceLivenessDetector detector, byte[] frame) {
        this.detector = detector;
        this.frame = frame;
    }

    @Override
    public final void run() {
        try {
            // The flag is cleared here on the executor thread, after the directory has been
            // deleted.
            if (detector.cacheClearPending) {
                FileUtils.deleteDir(new File(detector.context.getFilesDir() + "/image"));
                detector.cacheClearPending = false;
            }
            // Uses previewRect height as the width and width as the height, the reverse of the
            // order in processFrame.
            YuvImage image = new YuvImage(frame, ImageFormat.NV21, detector.previewRect.height(), detector.previewRect.width(), null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0,
                    detector.previewRect.height(), detector.previewRect.width()), 90, out);
            byte[] imageData = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            out.close();
            int rotateDegree = 0;

            if (!detector.faceConfig.isOpenBackCamera()) {//前置
                rotateDegree = 360 - detector.cameraRotation;
            } else {
                rotateDegree = 180 - detector.cameraRotation;
            }

            bitmap = BitmapUtils.rotateBitmap(rotateDegree, bitmap);

            String path = null;
            File file = null;
            File parentDir = detector.context.getFilesDir();
            // Without a files directory, nothing is written.
            if (parentDir == null) {
                path = null;
            } else {
                File imageDir = new File(parentDir.toString() + "/image");
                if (!imageDir.exists()) {
                    imageDir.mkdir();
                }
                file = new File(imageDir + "/" + TimeManager.getDateDetail() + ".jpg");
                path = file.toString();
            }

            if (path == null) {
                return;
            }

            BitmapUtils.saveBitmap(file, bitmap);
            // The bitmap is recycled once written, since it is not used after this.
            bitmap.recycle();
        } catch (Exception e) {
            System.err.print(e.getMessage());
        }
    }
}
