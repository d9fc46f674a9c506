/*
 * Turns images into PNG byte arrays: compressBitmap shrinks large bitmaps before encoding, and
 * yuvToPng first converts a raw YUV frame into a fixed 400x300 RGBA bitmap with RenderScript. Both
 * methods are static and keep no state. Each catches every Throwable, reports it through
 * SdkUtils.handleError and then returns an empty array rather than null, so callers must test for
 * length 0.
 */
package com.baidu.liantian.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.liantian.utility.SdkUtils;

import java.io.ByteArrayOutputStream;

public final class ImageCodec {


    /**
     * Scales only when the width is above 400 and the height is above 300: a 640x480 bitmap goes
     * through BitmapUtils.scale with 400 and 300, while an 800x200 one is encoded at full size.
     * The quality value 50 has no effect, because PNG is lossless and the encoder ignores it.
     */
    public static byte[] compressBitmap(Bitmap bitmap) {

        ByteArrayOutputStream baos = null;
        try {
            boolean scaled = false;
            if (bitmap.getWidth() > 400 && bitmap.getHeight() > 300) {
                bitmap = BitmapUtils.scale(bitmap,400,300);
                scaled = true;
            }
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
            byte[] array = baos.toByteArray();
            // 只回收缩放后生成的位图
            if (scaled) {
                bitmap.recycle();
            }
            return array;
        } catch (Throwable e) {
            SdkUtils.handleError();
        }finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
        }
        // Reached only after a caught failure; a null bitmap also lands here, because getWidth
        // throws.
        return new byte[0];
    }

    @SuppressLint("NewApi")
    public static byte[] yuvToPng(Context context, byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        Allocation ain = null;
        Allocation aout = null;
        ScriptIntrinsicYuvToRGB script = null;
        RenderScript rs = null;
        // The output size is fixed whatever the input length, so data must hold a frame of exactly
        // 400x300 pixels for the converted image to be right.
        int imageWidth = 400;
        int imageHeight = 300;
        try {
            rs = RenderScript.create(context);
            script = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));

            // The input is a flat one-dimensional byte buffer sized to data; the output
            // allocation's two-dimensional shape alone sets the image size.
            Type.Builder tbInput = new Type.Builder(rs, Element.U8(rs))
                    .setX(data.length);
            Type.Builder tbOutput = new Type.Builder(rs, Element.RGBA_8888(rs))
                    .setX(imageWidth).setY(imageHeight);

            ain = Allocation.createTyped(rs, tbInput.create(), Allocation.USAGE_SCRIPT);
            aout = Allocation.createTyped(rs, tbOutput.create(), Allocation.USAGE_SCRIPT);

            // A null data array has already failed at data.length above and yields the empty
            // result.
            ain.copyFrom(data);

            script.setInput(ain);
            script.forEach(aout);

            Bitmap bmpout = Bitmap.createBitmap(imageWidth, imageHeight,
                    Bitmap.Config.ARGB_8888);
            aout.copyTo(bmpout);

            byteArrayOutputStream = new ByteArrayOutputStream();
            bmpout.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);

            byte[] array = byteArrayOutputStream.toByteArray();
            return array;
        } catch (Throwable e) {
            SdkUtils.handleError();
        } finally {
            // Every native object created is released here, each in its own try, so one failing
            // destroy neither discards the returned array nor skips the remaining releases.
            if (rs != null) {
                try {
                    rs.destroy();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
            if (script != null) {
                try {
                    script.destroy();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
            if (ain != null) {
                try {
                    ain.destroy();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
            if (aout != null) {
                try {
                    aout.destroy();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable e) {
                    SdkUtils.handleError();
                }
            }
        }
        return new byte[0];
    }
}
