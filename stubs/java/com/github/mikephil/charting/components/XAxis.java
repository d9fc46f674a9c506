package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): the x axis, labels drawn at
 * the bottom.
 */
public class XAxis extends AxisBase {
    /**
     * Only two of the library's positions, which also include BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;
    public boolean avoidFirstLastClipping;
    public float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
        avoidFirstLastClipping = avoid;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
