/*
 * Draws a single horizontal bar whose length is a fraction of the view width, filled with a
 * left-to-right gradient between two colours. The colours and stroke width come from styled
 * attributes at construction. onDraw builds the gradient once and draws a round-capped line, and
 * the colour and percent setters trigger a redraw.
 */
package com.dream.agriculture.buygoods.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.dream.agriculture.R;

import app.services.DensityUtils;

public class HorizontalGradientProgressBar extends View {

    public int beginColor;

    public int endColor;

    public float strokeWidth;

    public String tagName = HorizontalGradientProgressBar.class.getSimpleName();

    /**
     * Fraction of the width to fill; 1 draws the full bar.
     */
    public float percent = 1f;

    public LinearGradient gradient;

    public Paint strokePaint;

    public HorizontalGradientProgressBar(Context context) {
        this(context, null);
    }


    public HorizontalGradientProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their index within the styleable. Each falls back to the tv_green
        // colour or to a 9 dp stroke.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalGradientProgressBar);
        beginColor = array.getColor(0, getResources().getColor(R.color.tv_green));
        endColor = array.getColor(1, getResources().getColor(R.color.tv_green));
        strokeWidth = array.getDimension(2, DensityUtils.dpToPx(9.0F));
        array.recycle();

        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs){
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float strokeWidth = strokePaint.getStrokeWidth();
        // Half the stroke width insets both ends and the vertical position, so the round caps and
        // the line's thickness stay inside the view.
        float diff = strokeWidth / 2;
        // The gradient is built from the measured width at the first draw and kept, so later
        // size changes do not reach it; the colour setters clear it so it is built again.
        if (gradient == null) {
            gradient = new LinearGradient(diff, diff, getMeasuredWidth() - diff, diff, beginColor, endColor, Shader.TileMode.MIRROR);
        }

        strokePaint.setShader(gradient);

        float distance = getMeasuredWidth() * percent;
        // Short bars are widened to just over one stroke width, so the line keeps a positive
        // length and the caps still draw a dot. Example: stroke 27 px, width 300 px and percent
        // 0.05 give 15, which is raised to 27.1 and drawn from 13.5 to 13.6; percent 0.5 draws
        // from 13.5 to 136.5.
        distance = distance > strokeWidth ? distance : (strokeWidth + 0.1f);

        canvas.drawLine(diff, diff, distance - diff, diff, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBeginColor(@ColorInt int beginColor) {
        this.beginColor = beginColor;
        gradient = null;
        invalidate();
    }

    public void setEndColor(@ColorInt int endColor) {
        this.endColor = endColor;
        gradient = null;
        invalidate();
    }

    public void setPercent(float percent){
        // Values above 1 are capped at 1.
        percent = percent > 1 ? 1 : percent;
        this.percent = percent;
        invalidate();
    }
}
