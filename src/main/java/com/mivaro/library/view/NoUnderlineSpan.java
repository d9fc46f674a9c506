/*
 * Span that draws linked text in the paint's link color, with no underline.
 */
package com.mivaro.library.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉默认的下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
