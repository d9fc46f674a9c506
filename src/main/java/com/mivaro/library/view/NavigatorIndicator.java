/*
 * Draws a row of count rounded bars, where the first bar, in selectedColor, widens to cover every
 * slot up to selectedIndex and the remaining bars follow in normalColor. Bar count, spacing,
 * radius, colors and the value stored in selectedOffset come from the NavigatorIndicator
 * styleable. onMeasure sizes the view from bar count and width unless the size is exact, and
 * onDraw recomputes the bar width from the real view width on every pass. setSeletion records the
 * previous selected edge in animStartOffset, stores the new index, invalidates and starts a
 * bouncing ValueAnimator whose update listener is given this view.
 */
package com.mivaro.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.mivaro.library.R;

import app.ui.widget.NavigatorIndicatorAnimatorListener;

/**
 * 导航标识View
 */
public class NavigatorIndicator extends View {

    public Paint paint;
    public RectF rect;
    /**
     * Number of slots; setCount maps 0 to 1 so the division by count in onDraw is not by zero.
     */
    public int count = 4;
    public float spacing = 6f;
    public float itemRadius = 0f;
    public float indicatorWidth = 25;
    public int normalColor;
    public int selectedColor;
    public float animStartOffset = 25;
    public float selectedOffset = 60f;
    public float indicatorHeight = 9;
    public boolean enabled = true;
    public int selectedIndex = 0;
    public ValueAnimator animator;

    public static void setSelectedOffset(NavigatorIndicator indicator, float offset) {
        indicator.selectedOffset = offset;
    }

    public NavigatorIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigatorIndicator);

        this.count = typedArray.getInteger(R.styleable.NavigatorIndicator_nvdicator_count, count);
        this.spacing = typedArray.getDimension(R.styleable.NavigatorIndicator_nvdicator_space, spacing);
        this.itemRadius = typedArray.getDimension(R.styleable.NavigatorIndicator_nvitem_radius, itemRadius);
        // The attribute read here feeds selectedOffset, which onDraw treats as the right edge of
        // the selected bar.
        this.selectedOffset = typedArray.getDimension(R.styleable.NavigatorIndicator_nvselect_dicatorwidth, selectedOffset);
        this.indicatorWidth = typedArray.getDimension(R.styleable.NavigatorIndicator_nvdicator_width, indicatorWidth);
        this.itemRadius = typedArray.getDimension(R.styleable.NavigatorIndicator_nvitem_radius, itemRadius);
        this.normalColor = typedArray.getColor(R.styleable.NavigatorIndicator_nvnormal_color, 0xff35c08b);
        this.selectedColor = typedArray.getColor(R.styleable.NavigatorIndicator_nvseleted_color, 0xffffff07);

        typedArray.recycle();


        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();

        animStartOffset = indicatorWidth;
        // The float endpoints are copied into the animator here, so its range is fixed at
        // construction: from the XML bar width to selectedOffset as read above.
        animator = ValueAnimator.ofFloat(animStartOffset, selectedOffset);
        animator.setDuration(500L);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new NavigatorIndicatorAnimatorListener(this));
    }


    private int measureWidth(int widthMeasureSpec) {
        int result = 0;

        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {// match_parent or 0 dp
            result = specSize;
        } else { //wrap_content
            // Wrap-content width is the paddings, count bars and count - 1 gaps, plus 1 before
            // truncation; 4 bars of 25 with spacing 6 and no padding give 100 + 18 + 1 = 119.
            result = (int) (getPaddingLeft() + getPaddingRight() + count * indicatorWidth + (count - 1) * spacing + 1.0f);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {// match_parent or 0 dp
            result = specSize;
        } else { //wrap_content
            // Same rule for height: with no padding, 9 + 1 gives 10.
            result = (int) (getPaddingTop() + getPaddingBottom() + indicatorHeight + 1.0f);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthResult = measureWidth(widthMeasureSpec);
        int heightResult = measureHeight(heightMeasureSpec);

        setMeasuredDimension(widthResult, heightResult);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only count - selectedIndex rectangles are drawn because the first one spans all selected
        // slots; with count 4 and index 2 that is one wide bar over slots 0 to 2 plus one normal
        // bar.
        int drawCounts = count - selectedIndex;
        // The bar width is rederived from the actual width so bars plus gaps fill the view
        // exactly; 119 wide with spacing 6 and 4 bars gives (119 - 18) / 4 = 25.25.
        indicatorWidth = (getWidth() - spacing * (count - 1)) / count;
        for (int i = 0; i < drawCounts; i++) {

            rect.bottom = getHeight();
            rect.top = 0;

            if (i == 0) {
                paint.setColor(selectedColor);
                rect.left = 0;
                // selectedOffset becomes the selected bar's right edge so the following bars start
                // after it; with width 25.25, spacing 6 and index 2 it is 50.5 + 12 + 25.25 =
                // 87.75.
                selectedOffset = selectedIndex * indicatorWidth + spacing * selectedIndex + indicatorWidth;
                rect.right = selectedIndex * indicatorWidth + spacing * selectedIndex + indicatorWidth;
            } else {
                paint.setColor(normalColor);
                // Bar i after the first starts spacing * i plus (i - 1) bar widths past that edge;
                // with the numbers above, i = 1 spans 93.75 to 119.
                rect.left = (indicatorWidth) * (i - 1) + spacing * i + selectedOffset;
                rect.right = (indicatorWidth) * (i - 1) + spacing * i + selectedOffset + indicatorWidth;
            }

            canvas.drawRoundRect(rect, itemRadius, itemRadius, paint);
        }
    }


    public void setCount(int count) {
        // Only 0 is remapped; any other value, negative included, is stored as given.
        this.count = count == 0 ? 1 : count;
        invalidate();
    }

    public void setSeletion(int index) {
        // Computed from the old selectedIndex before the new one is stored, so it is the previous
        // selection's right edge.
        animStartOffset = selectedIndex * indicatorWidth + spacing * selectedIndex + indicatorWidth;
        this.selectedIndex = index;
        invalidate();

        animator.start();
    }
}
