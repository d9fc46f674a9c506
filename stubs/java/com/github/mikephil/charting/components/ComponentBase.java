package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart line chart library (not served): what every chart part has.
 */
public class ComponentBase {
    public boolean enabled = true;
    public int textColor = 0xFF666666;
    public float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Stored as given, unlike the library, which converts dp to pixels.
     */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
