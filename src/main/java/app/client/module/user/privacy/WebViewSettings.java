package app.client.module.user.privacy;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.privacy.ui.PrivacyWebViewClient;

/**
 * Settings shared by the agreement pages: scripts on, links opened in the same view.
 */
public class WebViewSettings {

    public static void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage must be on for pages that depend on them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Replaces any client set before; call apply before loading so the first page gets these
        // settings.
        webView.setWebViewClient(new PrivacyWebViewClient());
    }
}
