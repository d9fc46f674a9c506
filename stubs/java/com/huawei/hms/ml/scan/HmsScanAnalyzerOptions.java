package com.huawei.hms.ml.scan;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): decoding
 * options (ZXing decodes QR codes alike in any mode).
 */
public class HmsScanAnalyzerOptions {
    public boolean photoMode;

    public static class Creator {
        private final HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions();

        public Creator setPhotoMode(boolean photoMode) {
            options.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return options;
        }
    }
}
