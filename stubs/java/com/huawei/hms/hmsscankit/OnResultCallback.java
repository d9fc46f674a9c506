package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): receives the
 * codes the scan view read.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
