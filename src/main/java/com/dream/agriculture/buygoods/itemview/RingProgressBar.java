/*
 * Draws a circular progress gauge: a grey full ring, a gradient arc whose length is sweepAngle
 * degrees, and centred title, value and unit text. setProgress turns an amount and a total into a
 * percentage string and a clamped sweepAngle, then starts a two-second animator whose updates go
 * to a RingProgressAnimatorListener built with this view. onDraw reads the shared fields
 * (sweepAngle, valueText, titleText, gradients) on every pass and rotates the whole view by -90
 * degrees, so the arc's 0-degree start sits at the top and grows clockwise.
 */
package com.dream.agriculture.buygoods.itemview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dream.agriculture.R;

import app.buygoods.plan.listener.RingProgressAnimatorListener;
import app.services.DensityUtils;

import java.text.DecimalFormat;


public class RingProgressBar extends View {
    /**
     * progressPaint and progressEndPaint get no colour in initPaints; their colour comes only from
     * the SweepGradient shaders that onDraw attaches before drawing.
     */
    public Paint backgroundPaint, progressPaint, progressEndPaint, valuePaint, unitPaint, titlePaint, colorFilterPaint;
    public float strokeWidth = 20;
    /**
     * sweepAngle starts equal to minAngle, so a 1-degree stub is drawn before any progress is set;
     * setProgress keeps it within minAngle to maxAngle.
     */
    public float sweepAngle = 1, minAngle = 1, maxAngle = 360;
    public SweepGradient topGradient; // 前半圆渐变
    public SweepGradient bottomGradient; // 后半圆渐变
    public ValueAnimator animator; // 成员变量，用于控制动画
    public float titleTextSize, valueTextSize;
    public int startColor, endColor; // 用于设置渐变色
    public String titleText; // 用于设置中间显示的文字
    public String defaultValueText = "0";
    public String valueText = "0", maxValueUnitText = "%";
    public RectF arcRect;

    /**
     * textBounds is one scratch Rect reused by every getTextBounds call in onDraw, so each read of
     * it must come right after the measurement it belongs to.
     */
    public Rect textBounds;
    public boolean showValue = true;


    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 解析自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);
        // 颜色
        int start = getResources().getColor(R.color.ring_green);
        // Styleable entries are read by raw index: 0 title, 1 start colour, 2 end colour, 3 value
        // text size, 4 title text size, 5 stroke width; each fallback is a resource colour or a dp
        // figure passed through DensityUtils.dpToPx.
        startColor = array.getColor(1, start);
        endColor = array.getColor(2, getResources().getColor(R.color.ring_green));
        // 圆环厚度
        float sw = 27;
        sw = DensityUtils.dpToPx(sw);
        strokeWidth = array.getDimension(5, sw);

        float titleT = 9;
        titleT = DensityUtils.dpToPx(titleT);
        titleTextSize = array.getDimension(4, titleT);

        float valueText = 14;
        valueText = DensityUtils.dpToPx(valueText);
        valueTextSize = array.getDimension(3, valueText);
        titleText = array.getString(0);

        array.recycle();
        // Must run last, because the paints copy strokeWidth, the text sizes and startColor as
        // read above.
        initPaints();
    }
    /**
     * 开启动画，2秒内从0线性变化到终点
     *
     * @param progress 动画终点位置，大于1时按1处理
     */
    private void startAnimation(float progress) {
        // A new animator is created on each call, running linearly from 0 to the progress over
        // 2000 ms; a ratio of 1.5 is animated only up to 1.
        animator = ObjectAnimator.ofFloat(0.0f, progress > 1.0f ? 1.0f : progress);
        animator.addUpdateListener(new RingProgressAnimatorListener(this));
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * 设置进度
     *
     * @param mTotalProgress 总量
     * @param mProgress      当前量
     */
    public void setProgress(double mTotalProgress, double mProgress) {
        // When the total is 0 the ratio stays 0, which avoids a division by zero.
        float tempProgress = 0;
        if (mTotalProgress != 0) {
            tempProgress = (float) mProgress / (float) mTotalProgress;
        }
        DecimalFormat format = new DecimalFormat("#.#");
        // For example, 0.456 is formatted with "#.#" as "45.6", and 0 as "0".
        valueText = format.format(tempProgress * 100f);

        // Example: total 200 and current 50 give 0.25, text "25" and 90 degrees; 300 of 200 gives
        // 1.5, text "150", and 540 degrees clamped to 360.
        this.sweepAngle = 360f * tempProgress;
        if (sweepAngle < minAngle) sweepAngle = minAngle;
        else if (sweepAngle > maxAngle) sweepAngle = maxAngle;

        // A zero ratio is replaced by 0.001, so the animator still gets a small non-zero end
        // value; the drawn angle for zero is already raised to minAngle.
        startAnimation(tempProgress == 0 ? 0.001f : tempProgress);
    }

    /**
     * Money ring: the share of the planned amount that was bought.
     */
    public void setAmountProgress(long planAmount, long actualAmount) {
        // The long amounts widen to double, so the ratio and text follow the same path as weight.
        setProgress(planAmount, actualAmount);
    }

    /**
     * Weight ring: the share of the planned weight that was bought.
     */
    public void setWeightProgress(double planWeight, double actualWeight) {
        setProgress(planWeight, actualWeight);
    }

    /**
     * 设置渐变色
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     */
    public void setGradientColors(int startColor, int endColor) {
        // 更新渐变色成员变量
        updateGradients(startColor, endColor);
        // 重新绘制View
        invalidate();
    }

    /**
     * 初始化SweepGradient对象
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     */
    private void updateGradients(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Both gradient centres use the measured size at the time of the call and sit half a
        // stroke above and below the view centre; onDraw rebuilds a gradient only when it is null,
        // so these persist.
        topGradient = new SweepGradient(getMeasuredWidth() / 2, getMeasuredHeight() / 2 - strokeWidth / 2, this.startColor, this.endColor);
        bottomGradient = new SweepGradient(getMeasuredWidth() / 2, getMeasuredHeight() / 2 + strokeWidth / 2, this.startColor, this.endColor);
    }

    /**
     * 设置中间显示单位文字
     *
     * @param maxValueText 单位文字
     */
    public void setMaxValueUnitText(String maxValueText) {
        this.maxValueUnitText = (maxValueText);
        invalidate();
    }

    /**
     * Sets the angle on the given view and returns it, without clamping or invalidating.
     */
    public static float setSweepAngle(RingProgressBar ringProgressBar, float sweepAngle) {
        ringProgressBar.sweepAngle = sweepAngle;
        return sweepAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取控件的宽度和高度
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // The arc bounds are built once, on the first draw, inset by strokeWidth from the size
        // measured then, and reused after that.
        if (arcRect == null) {
            arcRect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        }
        // 绘制圆环时，不需要角度偏移，将起始角度设置为0
        if (topGradient == null) {
            topGradient = new SweepGradient(width / 2, height / 2 - strokeWidth / 2, startColor, this.endColor);
        }
        progressPaint.setShader(topGradient);
        if (bottomGradient == null) {
            bottomGradient = new SweepGradient(width / 2, height / 2 + strokeWidth / 2, startColor, this.endColor);
        }
        progressEndPaint.setShader(bottomGradient);

        // 静态背景颜色环
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);

        // Beyond 180 degrees the arc is split in two, each half with its own gradient: for 270, 0
        // to 180 uses progressPaint and 180 to 270 uses progressEndPaint.
        if (sweepAngle > 180) {
            // 绘制第一个半圆
            canvas.drawArc(arcRect, 0, 180, false, progressPaint);

            // 绘制第二个半圆
            canvas.drawArc(arcRect, 180, sweepAngle - 180, false, progressEndPaint);
        } else {
            // 动态圆环渐变效果
            canvas.drawArc(arcRect, 0, sweepAngle, false, progressPaint);
        }

        // 设置绘制圆心
        float circleX = width / 2, circleY = height / 2;
        // 文字居中显示，需要从上往下，所以需要先旋转画布
        canvas.rotate(90, circleX, circleY);
        int unitTextWidth;
        int unitTextHeight;
        // The title is measured with unitPaint but drawn with titlePaint, centred horizontally and
        // lowered by its own measured height.
        if (showValue && titleText != null) {
            // 绘制文本
            unitPaint.getTextBounds(titleText, 0, titleText.length(), textBounds);
            unitTextWidth = textBounds.width();
            unitTextHeight = textBounds.height();
            // 绘制标题文字
            canvas.drawText(this.titleText, circleX, circleY + unitTextHeight, titlePaint);
        }

        unitPaint.getTextBounds(maxValueUnitText, 0, maxValueUnitText.length(), textBounds);
        unitTextWidth = textBounds.width();
        unitTextHeight = textBounds.height();

        float correction = 1;
        if (showValue) {
            // 绘制数值文字
            canvas.drawText(this.valueText, (circleX - unitTextWidth / 2) - correction, circleY - unitTextHeight / 2, valuePaint);
            valuePaint.getTextBounds(valueText, 0, valueText.length(), textBounds);
        } else {
            // 绘制默认文字
            canvas.drawText(this.defaultValueText, (circleX - unitTextWidth / 2) - correction, circleY, valuePaint);
            valuePaint.getTextBounds(defaultValueText, 0, defaultValueText.length(), textBounds);
        }

        // textBounds now holds the value's bounds, so the unit is placed half a value width to the
        // right of centre, pulled back by half its own width.
        int valueTextWidth = textBounds.width();
        int valueTextHeight = textBounds.height();

        // 绘制单位文字
        canvas.drawText(this.maxValueUnitText, (circleX + valueTextWidth / 2) + correction - unitTextWidth / 2, circleY - unitTextHeight / 2, unitPaint);

        unitTextWidth = textBounds.width();
        unitTextHeight = textBounds.height();

        // 将控件逆时针旋转90度
        this.setRotation(-90);

    }

    /**
     * 初始化画笔对象
     */
    private void initPaints() {
        // 背景颜色环画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true); // 设置抗锯齿模式
        backgroundPaint.setStyle(Paint.Style.STROKE); // 设置圆环样式
        backgroundPaint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        backgroundPaint.setColor(getResources().getColor(R.color.color_f5f5f5));
        // 起始圆环渐变画笔
        progressPaint = new Paint();
        // Round caps make the arc ends rounded, so they extend about half a stroke beyond the
        // swept angle.
        progressPaint.setStyle(Paint.Style.STROKE); // 设置圆环样式
        progressPaint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆环的端点为圆形

        progressEndPaint = new Paint();
        progressEndPaint.setStyle(Paint.Style.STROKE); // 设置圆环样式
        progressEndPaint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        progressEndPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆环的端点为圆形

        valuePaint = new Paint();// 数值文字画笔

        colorFilterPaint = new Paint();
        colorFilterPaint.setColorFilter(new PorterDuffColorFilter(startColor, PorterDuff.Mode.SRC_IN));

        valuePaint.setColor(getResources().getColor(R.color.txt_black));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        valuePaint.setStrokeWidth(1);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setColor(getResources().getColor(R.color.tv_gray));
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // unitPaint uses the same size as valuePaint but keeps the default left alignment, which
        // the unit placement in onDraw assumes.
        unitPaint = new Paint();
        unitPaint.setTextSize(valueTextSize);
        unitPaint.setColor(getResources().getColor(R.color.txt_black));

        textBounds = new Rect();
    }

}
