/*
 * A ClickableSpan that passes its phrase to a PrivacyCallback when tapped, and draws the text
 * green with no underline and no shadow. PrivacyPolicyDialog attaches one for each matched phrase.
 */
package app.privacy.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.library.R;

import app.privacy.ui.callback.PrivacyCallback;

public class PrivacySpanClickableSpan extends ClickableSpan {

    public String linkText;

    public Context context;

    public PrivacyCallback callback;

    public PrivacySpanClickableSpan(Context context, String linkText, PrivacyCallback callback) {
        this.linkText = linkText;
        this.context = context;
        this.callback = callback;
    }

    /**
     * This constructor leaves callback null, so clicks on such a span do nothing.
     */
    public PrivacySpanClickableSpan(Context context, String linkText) {
        this.linkText = linkText;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.onSpanClick(linkText);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link color and turns underlining on; the lines below replace the color
        // with the library's tv_green and remove the underline.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.tv_green));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

}
