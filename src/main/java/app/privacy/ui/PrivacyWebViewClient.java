/*
 * A WebViewClient that logs page start, page finish with its URL, and each requested URL through
 * Logger, and keeps every link navigation inside the same WebView.
 */
package app.privacy.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.session.Logger;

public final class PrivacyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.log("加载结束");
        Logger.log("加载路径：" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.log("开始加载");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("Url：" + url);
        // Loading the URL here and returning true makes this WebView handle it, rather than
        // letting the system open it elsewhere.
        view.loadUrl(url);
        return true;
    }

}
