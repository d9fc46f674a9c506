package com.huawei.hms.hmsscankit;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): a code that
 * can't be drawn.
 */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
