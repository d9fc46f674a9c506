/*
 * Shows a fixed web page in the shared activity_register_privacy layout: initData hooks the
 * top-left image to ClosePremissPrivacyListener, applies WebViewSettings to the WebView and then
 * loads the page.
 */
package com.dream.agriculture.user.privacy;

import android.webkit.WebView;
import android.widget.ImageView;

import app.privacy.ui.ClosePremissPrivacyListener;
import app.client.module.user.privacy.WebViewSettings;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

public class PremissPrivacyActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_privacy;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        super.initData();
        ImageView ivLeft = findViewById(R.id.iv_left);
        ivLeft.setOnClickListener(new ClosePremissPrivacyListener(this));
        final WebView webView = findViewById(R.id.web_view);
        // Settings are applied before loadUrl so the first load already runs under them.
        WebViewSettings.apply(webView);
        webView.loadUrl("https://cms.app-portal.example/authority/");
    }
}
