package com.github.mikephil.charting.formatter;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): turns axis and point values
 * into label text.
 */
public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
