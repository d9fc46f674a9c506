package com.huawei.hms.ml.scan;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): code types.
 */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
