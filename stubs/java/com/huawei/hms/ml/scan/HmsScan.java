package com.huawei.hms.ml.scan;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): one decoded
 * code.
 */
public class HmsScan {
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
