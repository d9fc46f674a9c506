/*
 * Slide-to-confirm control: a rounded bar in bgColor with centered hint text and a thumb bitmap
 * dragged along it. Touch moves the thumb only if the press started inside the thumb circle. On
 * release, a thumb short of the right end snaps back to leftSpace, while a dragged thumb at the
 * end calls OnRightTouchListener with true and stays there. onMeasure derives thumb size and right
 * limit from the measured size. onDraw clamps the thumb, shows endText within 5 pixels of the
 * limit, and scales the bitmap once.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.library.R;

public class SlideOrderView extends View {
    public Bitmap thumbBitmap;
    public int viewWidth;
    public int viewHeight;
    public int thumbSize;
    public int maxThumbX; 
    public int measuredHeight;
    public float touchDownX;
    public float touchDownY;
    public float thumbX;
    public float thumbY;
    public boolean dragging;
    public OnRightTouchListener rightTouchListener;

    public boolean bitmapScaled = false;

    public SlideOrderView(Context context) {
        this(context, null);
    }

    public SlideOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean textBold = true;
    public int bgColor = 0xFF0A11E8;
    public int textColor = 0xFF000000;

    public int thumbRes = R.mipmap.seekbar_thumb;
    /**
     * Gap in pixels above, below and left of the thumb, and between the thumb's furthest position
     * and the right edge.
     */
    public int leftSpace = 10;

    public float textSize = 42; 
    public String startText;
    public String endText;

    public SlideOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideOrderView);
        textBold = typedArray.getBoolean(R.styleable.SlideOrderView_isTextBold, textBold);
        bgColor = typedArray.getColor(R.styleable.SlideOrderView_bgColor, bgColor);
        textColor = typedArray.getColor(R.styleable.SlideOrderView_textColor, textColor);
        textSize = typedArray.getDimension(R.styleable.SlideOrderView_textSize, textSize);

        startText = typedArray.getString(R.styleable.SlideOrderView_startText);
        endText = typedArray.getString(R.styleable.SlideOrderView_endText);
        thumbRes = typedArray.getResourceId(R.styleable.SlideOrderView_thumb, thumbRes);
        // getDimensionPixelSize rounds an XML dimension to whole pixels; the default 10 is used as
        // pixels directly.
        leftSpace = typedArray.getDimensionPixelSize(R.styleable.SlideOrderView_leftSpace, leftSpace);

        // Decoded at resource size; scaling waits for the first draw, once thumbSize is known.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbRes);


        // TextUtils.isEmpty also covers null, so absent attributes get the fallback labels.
        if (TextUtils.isEmpty(startText)) startText = "开启";
        if (TextUtils.isEmpty(endText)) endText = "结束";
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any AT_MOST dimension is replaced by a fixed 400 by 120 pixel size; EXACTLY and
        // UNSPECIFIED keep super's result.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, 120);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, 120);
        }

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        
        measuredHeight = viewHeight;
       
        // Every measure pass returns the thumb to the start; onDraw then clamps 0 up to leftSpace.
        thumbX = 0;
       
        // Height 120 with leftSpace 10 gives a 100-pixel square thumb, and on a 400-wide view
        // maxThumbX = 400 - 100 - 10 = 290.
        thumbSize = measuredHeight - leftSpace * 2; 
        maxThumbX = viewWidth - thumbSize - leftSpace;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        RectF rec = new RectF(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rec, viewHeight / 2, viewHeight / 2, paint);
        String tipText = null;
        // With maxThumbX 290 the end text appears once thumbX reaches 285.
        if (thumbX < maxThumbX - 5) {
            tipText = startText;
        } else {
            tipText = endText;
        }

        Paint textpaint = new Paint();
        textpaint.setColor(textColor);
        textpaint.setFakeBoldText(true);
        textpaint.setTextSize(textSize);
        Rect textbounds = new Rect();
        textpaint.getTextBounds(tipText, 0, tipText.length(), textbounds); 
        float textWidth = textbounds.width();
        Paint.FontMetricsInt fm = textpaint.getFontMetricsInt();
        float textTotalHeight = fm.bottom - fm.top;
        // Puts the font's top-to-bottom box in the vertical middle: baseline = h - (h - (bottom -
        // top)) / 2 - bottom.
        float baseline = getHeight() - (getHeight() - textTotalHeight) / 2 - fm.bottom; 
         
        canvas.drawText(tipText, (getWidth() - textWidth) / 2, baseline, textpaint);
        // Clamping happens only here, so thumbX set by a move can lie outside leftSpace..maxThumbX
        // until the next draw.
        if (thumbX < leftSpace) {
            thumbX = leftSpace;
        } else if (thumbX > maxThumbX) {
            thumbX = maxThumbX;
        }

        // bitmapScaled is set inside scaleBitmap, so only the first draw scales; a later size
        // change keeps that first thumb size.
        if (!bitmapScaled) {
            thumbBitmap = scaleBitmap(thumbBitmap, thumbSize, thumbSize);
        }
        
        thumbY = leftSpace;
               
        canvas.drawBitmap(thumbBitmap, thumbX, thumbY, null);
       
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Only a press inside the circle inscribed in the thumb starts a drag.
                dragging = isTouchOnThumb(touchDownX, touchDownY);                
                break;
            case MotionEvent.ACTION_MOVE:

                if (dragging) {
                    // Centers the thumb under the finger, using the bitmap width, which equals
                    // thumbSize once drawn.
                    thumbX = event.getX() - thumbBitmap.getWidth() / 2;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean wasDragging = dragging;
                dragging = false;

                // Compares the position as dragged: anything short of maxThumbX - 5 snaps back,
                // and only a release ending a drag fires the listener, so a tap at the end does
                // not.
                if (thumbX < maxThumbX - 5) {
                    thumbX = leftSpace;
                } else if (wasDragging) {
                    if (rightTouchListener != null) rightTouchListener.onRightTouch(true);
                }
                invalidate();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean isTouchOnThumb(float x, float y) {
        float thumbCenterX = thumbX + thumbSize / 2;
        float thumbCener_Y = thumbY + thumbSize / 2;
        float deltaX = x - thumbCenterX;
        float deltaY = y - thumbCener_Y;
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        // With thumbSize 100 the hit circle has radius 50 around thumbX + 50, thumbY + 50.
        return distance < (thumbSize / 2);
    }

   
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        this.bitmapScaled = true; 
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A 200 by 200 resource scaled to 100 gives factors of 0.5; createBitmap with filtering on
        // smooths the result.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    public void resetThumb() {
        thumbX = leftSpace;
        invalidate();
    }

   
    public void setOnRightTouchListener(OnRightTouchListener listener) {
        this.rightTouchListener = listener;
    }

   
    public interface OnRightTouchListener {
        void onRightTouch(boolean isRightTouch);
    }
}
