package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): a plain line chart view. It
 * draws the left axis (five labelled grid lines from its minimum to its maximum), one x label per
 * point, and each data set as a line (straight or smoothed) with its fill, circles and value
 * labels. It takes no touch input and does not animate; the gesture settings are only kept.
 */
public class LineChart extends View {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public final Legend legend = new Legend();
    public Description description = new Description();
    public LineData data;
    public String noDataText = "No chart data available.";
    public int noDataTextColor = 0xFFF7BD33;
    public boolean touchEnabled = true, drawGridBackground, drawBorders;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    /**
     * These gesture setters drop their argument, whereas MPAndroidChart applies them to its touch
     * handling.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Draws at once, without the animation. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * The legend, description and right axis are never drawn, though MPAndroidChart draws them
     * unless they are disabled.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        if (data == null || data.dataSets.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        int count = 1;
        float maxY = 0;
        for (ILineDataSet set : data.dataSets) {
            count = Math.max(count, set.getEntries().size());
            for (Entry e : set.getEntries()) maxY = Math.max(maxY, e.getY());
        }
        // With no limits set, the axis runs from 0 to the largest y, so negative values fall below
        // it. MPAndroidChart fits the data range with 10% spacing.
        float min = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : 0;
        float max = axisLeft.axisMaximum != null ? axisLeft.axisMaximum : maxY;
        if (max <= min) max = min + 1;
        float left = 48 * dp, top = 12 * dp, right = getWidth() - 12 * dp, bottom = getHeight() - 20 * dp;
        // left axis: grid lines and labels
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float v = min + (max - min) * i / 4, y = bottom - (bottom - top) * i / 4;
            paint.setColor(axisLeft.gridColor);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(axisLeft.textColor);
            canvas.drawText(axisLeft.formatter.getFormattedValue(v), left - 4 * dp, y + 4 * dp, paint);
        }
        // x is taken as an index from 0 to count-1, whereas MPAndroidChart scales the axis from
        // the smallest to the largest x.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        // x labels, one per point
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.textColor);
        for (int i = 0; i < count && xAxis.drawLabels; i++) {
            canvas.drawText(xAxis.formatter.getFormattedValue(i), left + step * i, getHeight() - 4 * dp, paint);
        }
        for (ILineDataSet s : data.dataSets) {
            drawSet(canvas, (LineDataSet) s, left, step, bottom, (bottom - top) / (max - min), min, dp);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, float left, float step, float bottom, float scale, float min, float dp) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        float px = 0, py = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = left + step * entries.get(i).getX(), y = bottom - (entries.get(i).getY() - min) * scale;
            if (i == 0) line.moveTo(x, y);
            else if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) line.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
            else line.lineTo(x, y);
            px = x;
            py = y;
        }
        if (set.drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px, bottom);
            fill.lineTo(left + step * entries.get(0).getX(), bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (set.fillDrawable != null) {
                set.fillDrawable.setBounds((int) left, 0, getWidth(), (int) bottom);
                set.fillDrawable.draw(canvas);
            } else {
                canvas.drawColor(set.fillColor & 0x55FFFFFF);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth * dp);
        paint.setColor(set.color);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.valueTextSize * dp);
        for (Entry e : entries) {
            float x = left + step * e.getX(), y = bottom - (e.getY() - min) * scale;
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius * dp, paint);
                if (set.drawCircleHole) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, set.circleHoleRadius * dp, paint);
                }
            }
            paint.setColor(set.color);
            canvas.drawText(set.valueFormatter.getFormattedValue(e.getY()), x, y - 6 * dp, paint);
        }
    }
}
