package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for the RichText HTML library (not served by a registry): RichText.from(html).into(textView)
 * shows the HTML through Android's own Html.fromHtml. Only the members the app calls.
 */
public class RichText {

    public final String html;

    public RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        // Images in the HTML are not loaded, unlike the library.
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
