package com.github.gzuliyujiang.wheelpicker.widget;

/**
 * Stand-in for the AndroidPicker wheel date picker (not served): the wheels' settings (the
 * platform date dialog has no linked wheels to reset).
 */
public class DateWheelLayout {
    public boolean resetWhenLinkage = true;

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }
}
