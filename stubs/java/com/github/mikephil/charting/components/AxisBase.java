package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): an axis, its range, grid and
 * label formatter.
 */
public class AxisBase extends ComponentBase {
    public ValueFormatter formatter = new ValueFormatter();
    public Float axisMinimum, axisMaximum;
    public int gridColor = 0xFFEEEEEE;
    public boolean drawAxisLine = true, drawGridLines = true, drawLabels = true;

    /**
     * A null formatter stays null here; the library puts its default axis formatter in its place.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }
}
