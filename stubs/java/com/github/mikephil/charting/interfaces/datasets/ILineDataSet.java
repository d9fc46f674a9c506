package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): one line's points.
 */
public interface ILineDataSet {
    List<Entry> getEntries();
}
