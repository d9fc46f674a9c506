package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): the chart's caption.
 */
public class Description extends ComponentBase {
    /**
     * Empty here; the library's default caption is "Description Label".
     */
    public String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
