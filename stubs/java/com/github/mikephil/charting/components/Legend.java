package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): the legend (not drawn).
 */
public class Legend extends ComponentBase {
}
