package d.n.b;

import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for the rich-text library the app loads news HTML with (obfuscated here as d.n.b.h_2,
 * not served by a registry): h_2.b(html).a(textView) shows the HTML through Android's own
 * Html.fromHtml. Only the members the app calls.
 */
public class h_2 {

    public final String html;

    public h_2(String html) {
        this.html = html;
    }

    public static h_2 b(String html) {
        return new h_2(html);
    }

    public void a(TextView textView) {
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
