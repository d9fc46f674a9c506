/*
 * Writes one preview frame to disk as a JPEG and runs on the processor's executor after
 * processFrame submits it. It compresses the NV21 bytes at quality 90, decodes them to a bitmap,
 * rotates that by the same front/back camera rule used for detection, and saves it under the app's
 * files/image directory, named by TimeManager.getDateDetail(). Any exception only prints its
 * message.
 */
package com.baidu.liantian.liveness;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class SaveFrameTask implements Runnable {
    public final FaceDetectProcessor processor;
    public final byte[] frame;
    public SaveFrameTask(FaceDetectProcessor processor, byte[] frame) {
        this.processor = processor;
        this.frame = frame;
    }
    @Override
    public final void run() {
        try {
            // A pending clear empties the directory before this frame is written, once per
            // request.
            if (processor.needClearCache) {
                processor.clearImageDir();
                processor.needClearCache = false;
            }
            YuvImage yuv = new YuvImage(frame, ImageFormat.NV21,
                    processor.previewRect.height(), processor.previewRect.width(),
                    null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            yuv.compressToJpeg(new Rect(0, 0, processor.previewRect.height(),
                    processor.previewRect.width()), 90, baos);
            Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(),
                    0, baos.size());
            baos.close();
            int rotation;
            if (!processor.config.isOpenBackCamera()) {
                rotation = 360 - processor.cameraAngle;
            } else {
                rotation = 180 - processor.cameraAngle;
            }
            Bitmap bitmap2 = BitmapUtils.rotateBitmap(rotation, bitmap);
            File dir = processor.context.getFilesDir();
            String absDirFullName = null;
            // With no files directory, no path is built, nothing is saved and the rotated bitmap
            // is not recycled.
            if (processor.context != null && dir != null) {
                File saveDir = new File(dir.toString() + "/image");
                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }
                absDirFullName = saveDir + "/" + TimeManager.getDateDetail()
                        + ".jpg";
            }
            if (absDirFullName != null) {
                BitmapUtils.saveBitmap(new File(absDirFullName), bitmap2);
                bitmap2.recycle();
            }
        } catch (Exception e) {
            System.err.print(e.getMessage());
        }
    }
}
