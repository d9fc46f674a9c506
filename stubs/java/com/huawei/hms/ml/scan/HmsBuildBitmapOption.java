package com.huawei.hms.ml.scan;

/**
 * Stand-in for the scan kit (not served; it needs the camera and a vendor service): how a code
 * bitmap is drawn.
 */
public class HmsBuildBitmapOption {
    public int margin = 1;
    public int color = 0xFF000000;
    public int backgroundColor = 0xFFFFFFFF;

    public static class Creator {
        private final HmsBuildBitmapOption option = new HmsBuildBitmapOption();

        public Creator setBitmapMargin(int margin) {
            option.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            option.color = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return option;
        }
    }
}
