/*
 * Rounds any chosen subset of a bitmap's four corners with one shared radius, as a Glide bitmap
 * transformation. The constructor fixes the radius, setCorners picks the corners, and transform
 * turns each flag into either that radius or zero before handing the four radii to
 * TransformationUtils.roundedCorners. The radius and all four flags feed the disk cache digest,
 * equals and hashCode alike, so instances differing in any of them are cached apart.
 */
package app.session;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角转换器，可以配置圆角位置
 */
public class RoundRadiusTransform extends BitmapTransformation {

    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;
    public final int roundingRadius;


    public static RoundRadiusTransform cachedInstance;

    public static final String ID = "com.mivaro.library.common.RoundRadiusTransform";
    public static final byte[] idBytes = ID.getBytes(CHARSET);

    /**
     * Zero or negative radii are rejected: Preconditions.checkArgument throws
     * IllegalArgumentException, so new RoundRadiusTransform(0) fails at construction.
     */
    public RoundRadiusTransform(int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    /**
     * The arguments come in the order top-left, top-right, bottom-right, bottom-left.
     * TransformationUtils.roundedCorners takes the corners in this same order.
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        roundTopLeft = topLeft;
        roundTopRight = topRight;
        roundBottomRight = bottomRight;
        roundBottomLeft = bottomLeft;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {

        // A false flag passes radius 0 and leaves that corner square; with radius 16 and
        // setCorners(true, true, false, false) the radii are 16, 16, 0, 0. Until setCorners is
        // called every flag is false, so no corner is rounded.
        return TransformationUtils.roundedCorners(pool, toTransform,
                roundTopLeft ? roundingRadius : 0,
                roundTopRight ? roundingRadius : 0,
                roundBottomRight ? roundingRadius : 0,
                roundBottomLeft ? roundingRadius : 0
        );
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // ByteBuffer writes the radius as four big-endian bytes, followed by one byte per flag in
        // the order top-left, top-right, bottom-left, bottom-right.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
        messageDigest.update(new byte[]{(byte) (roundTopLeft ? 1 : 0), (byte) (roundTopRight ? 1 : 0),
                (byte) (roundBottomLeft ? 1 : 0), (byte) (roundBottomRight ? 1 : 0)});
    }

    @Override
    public boolean equals(Object o) {
        // Compares roundingRadius and the corner flags, the same values that go into the digest.
        if (!(o instanceof RoundRadiusTransform)) {
            return false;
        }
        RoundRadiusTransform other = (RoundRadiusTransform) o;
        return roundingRadius == other.roundingRadius
                && roundTopLeft == other.roundTopLeft
                && roundTopRight == other.roundTopRight
                && roundBottomLeft == other.roundBottomLeft
                && roundBottomRight == other.roundBottomRight;
    }

    @Override
    public int hashCode() {
        // Each nested Util.hashCode folds one more field into the accumulated value, covering the
        // same fields that equals compares.
        return Util.hashCode(ID.hashCode(), Util.hashCode(roundingRadius,
                Util.hashCode(roundTopLeft, Util.hashCode(roundTopRight,
                        Util.hashCode(roundBottomLeft, Util.hashCode(roundBottomRight))))));
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
