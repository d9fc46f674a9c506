package com.github.mikephil.charting.data;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): one point of a line.
 */
public class Entry {
    public final float x, y;
    public final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
