package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): a y axis.
 */
public class YAxis extends AxisBase {
    public boolean drawZeroLine;

    public void setDrawZeroLine(boolean draw) {
        drawZeroLine = draw;
    }
}
