package app.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 自定义Glide转换器,针对指定区域圆角和其他区域完全填充
 */
public class FillSpaceTransform implements Transformation<Bitmap> {

    /**
     * Glide transformation that crops to a square and rounds only the corners picked by
     * fillRegion. The other corners are filled square.
     */
    public BitmapPool bitmapPool;
    public final String transformId = "com. bumptech.glide.transformations.FillSpace";
    public final byte[] transformIdBytes = transformId.getBytes(CHARSET);
    public int radius; // 圆角半径

    public enum FillSpaceRegion {
        /**
         * all the working region
         */
        ALL,

        /**
         * the left top region
         */
        LEFT_TOP,

        /**
         * the left bottom region
         */
        LEFT_BOTTOM,

        /**
         * the right top region
         */
        RIGHT_TOP,

        /**
         * the right bottom region
         */
        RIGHT_BOTTOM,

        /**
         * the left region
         */
        LEFT,

        /**
         * the right region
         */
        RIGHT,

        /**
         * the bottom region
         */
        BOTTOM,

        /**
         * the top region
         */
        TOP,

    }

    /**
     * Starts as ALL, which the two-argument constructor keeps, so all four corners are rounded.
     */
    public FillSpaceRegion fillRegion = FillSpaceRegion.ALL;

    /**
     * Side length of the box each quarter-circle corner is drawn in. For example, radius 20 gives
     * 40.
     */
    public int diameter;

    public FillSpaceTransform(Context context, int radius, FillSpaceRegion fillRegion) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.fillRegion = fillRegion;
        this.radius = radius;
        // diameter is computed once here. If radius is changed later, diameter must be updated to
        // match.
        diameter = this.radius * 2;
    }

    public FillSpaceTransform(Context context, int radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        diameter = this.radius * 2;
    }

    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The output is a square with the shorter source side. For example, a 300x200 source gives
        // 200x200.
        int size = Math.min(source.getWidth(), source.getHeight());

        Bitmap result;
        // Falls back to a new bitmap when the pool returns nothing.
        result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader is anchored at the canvas origin. When the source is not square, the
        // output therefore shows the source's top-left square and not its centre.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawRegionFill(canvas, paint, size, size);

        // The returned resource gives the bitmap back to the pool when released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    /**
     * x and y are the output width and height. Each draw method covers the canvas with rectangles,
     * leaves a radius-sized square at each rounded corner, and fills that square with a
     * quarter-circle arc.
     */
    private void drawRegionFill(Canvas canvas, Paint paint, float x, float y) {
        switch (fillRegion) {
            case LEFT_BOTTOM:
                drawLeftBottomFill(canvas, paint, x, y);
                break;
            case LEFT_TOP:
                drawLeftTopFill(canvas, paint, x, y);
                break;
            case RIGHT_BOTTOM:
                drawRightBottomFill(canvas, paint, x, y);
                break;
            case RIGHT_TOP:
                drawRightTopFill(canvas, paint, x, y);
                break;
            case LEFT:
                drawLeftFill(canvas, paint, x, y);
                break;
            case RIGHT:
                drawRightFill(canvas, paint, x, y);
                break;
            case BOTTOM:
                drawBottomFill(canvas, paint, x, y);
                break;
            case TOP:
                drawTopFill(canvas, paint, x, y);
                break;
            case ALL:
            default:
                // draw the real whole canvas
                canvas.drawRoundRect(new RectF(0, 0, x, y), radius, radius, paint);
                break;
        }
    }

    /**
     * draw the left bottom region fill
     * <pre>
     *              x
     *      ---------------------
     *      |                   |
     *      |                   |
     *      |                   |
     *      |                   |
     *   y  |                   |
     *      |____               |
     *      | C  |              |
     *      ---------------------
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawLeftBottomFill(Canvas canvas, Paint paint, float x, float y) {
        // top region （R）
        canvas.drawRect(new RectF(0, 0, x, y - radius), paint);

        // bottom region (R)
        canvas.drawRect(new RectF(radius, y - radius, x, y), paint);

        // the left-bottom corner ellipse （C）
        canvas.drawArc(new RectF(0, y - diameter, diameter, y), 90, 90, true, paint);
    }

    /**
     * draw the left region fill
     * <pre>
     *              x
     *      ____________________
     *     C|  R|              |
     *      |___|              |
     *      | C |              |
     *      |___|______________|
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawLeftFill(Canvas canvas, Paint paint, float x, float y) {
        // middle region (R)
        canvas.drawRect(new RectF(radius, 0, x, y), paint);

        // left middle region (R)
        canvas.drawRect(new RectF(0, radius, radius, y - radius), paint);

        // left top corner ellipse (C)
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);

        // left bottom corner ellipse （C）
        canvas.drawArc(new RectF(0, y - diameter, diameter, y), 90, 90, true, paint);
    }

    /**
     * draw the left top region fill
     * <pre>
     *              x
     *      ____________________
     *     C|                   |
     *      |   L               |
     *      |   L               |
     *   y  |   L               |
     *      |   L               |
     *      |   L               |
     *      |   L               |
     *      -----------------------
     *
     *      C: the rounded region which will fill and clip
     *      L: the region will which just fill
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawLeftTopFill(Canvas canvas, Paint paint, float x, float y) {
        // the region of L
        canvas.drawRect(new RectF(radius, 0, x, y), paint);
        // Left strip from the corner down to the bottom edge, below the rounded corner.
        canvas.drawRect(new RectF(0, radius, radius, y), paint);

        // the region of C
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);

    }

    /**
     * draw the right bottom region fill
     * <pre>
     *              x
     *      ---------------------
     *      |              |    |
     *      |              |    |
     *      |              |    |
     *      |              |    |
     *      |              |____|
     *      |              |  C |
     *      ---------------------
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawRightBottomFill(Canvas canvas, Paint paint, float x, float y) {
        // top region
        canvas.drawRect(new RectF(0, 0, x, y - radius), paint);

        // bottom region
        canvas.drawRect(new RectF(0, y - radius, x - radius, y), paint);

        // right-bottom corner ellipse
        canvas.drawArc(new RectF(x - diameter, y - diameter, x, y), 0, 90, true, paint);
    }

    /**
     * draw the right region fill
     * <pre>
     *              x
     *      ____________________
     *      |                  |C
     *      |             R|   |
     *      |              |___|
     *      |              | C |
     *      |______________|___|
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawRightFill(Canvas canvas, Paint paint, float x, float y) {
        // middle region
        canvas.drawRect(new RectF(0, 0, x - radius, y), paint);

        // right middle region
        canvas.drawRect(new RectF(x - radius, radius, x, y - radius), paint);

        // right top corner ellipse
        canvas.drawArc(new RectF(x - diameter, 0, x, diameter), 270, 90, true, paint);

        // right bottom corner ellipse
        canvas.drawArc(new RectF(x - diameter, y - diameter, x, y), 0, 90, true, paint);
    }

    /**
     * draw the right top region fill
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawRightTopFill(Canvas canvas, Paint paint, float x, float y) {
        // the region of R
        canvas.drawRect(new RectF(0, 0, x - radius, y), paint);
        // Right strip from the corner down to the bottom edge, below the rounded corner.
        canvas.drawRect(new RectF(x - radius, radius, x, y), paint);

        // the region of C
        canvas.drawArc(new RectF(x - diameter, 0, x, diameter), 270, 90, true, paint);
    }

    /**
     * draw the bottom region fill
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawBottomFill(Canvas canvas, Paint paint, float x, float y) {
        // top region
        canvas.drawRect(new RectF(0, 0, x, y - radius), paint);

        // bottom middle region
        canvas.drawRect(new RectF(radius, y - radius, x - radius, y), paint);

        // left bottom corner ellipse
        canvas.drawArc(new RectF(0, y - diameter, diameter, y), 90, 90, true, paint);

        // right bottom corner ellipse
        canvas.drawArc(new RectF(x - diameter, y - diameter, x, y), 0, 90, true, paint);
    }

    /**
     * draw the top region fill
     * <pre>
     *              x
     *      ---------------------
     *      |  C^            C |
     *      |    | R           |
     *      |____| R           |
     *  y   |                  |
     *      |                  |
     *      |                  |
     *      -----------------------
     *
     *      R: the rect region to simple fill,
     *      C: the rounded region to fill and clip
     * </pre>
     *
     * @param canvas {@link Canvas}
     * @param paint  {@link Paint}
     * @param x      The x of the view
     * @param y      The y of the view
     */
    private void drawTopFill(Canvas canvas, Paint paint, float x, float y) {
        // middle region
        canvas.drawRect(new RectF(0, radius, x, y), paint);

        // top middle region
        canvas.drawRect(new RectF(radius, 0, x - radius, radius), paint);

        // left top corner ellipse
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);

        // right top corner ellipse
        canvas.drawArc(new RectF(x - diameter, 0, x, diameter), 270, 90, true, paint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformIdBytes);
        // Writes radius into the cache key as 4 big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update(String.valueOf(fillRegion).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Compares radius and fillRegion, matching the fields written by updateDiskCacheKey.
        return o instanceof FillSpaceTransform && radius == ((FillSpaceTransform) o).radius
                && fillRegion == ((FillSpaceTransform) o).fillRegion;
    }

    @Override
    public int hashCode() {
        // Built from the same id and radius as equals, so equal instances give equal hashes.
        return Util.hashCode(transformId.hashCode(), Util.hashCode(radius));
    }


    /**
     * Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
