/*
 * Uses the same layout and flow as the other privacy screens and differs only in its close
 * listener, ClosePrivacyListener, and the page it loads. The WebView gets WebViewSettings before
 * loading.
 */
package com.dream.agriculture.user.privacy;

import android.webkit.WebView;
import android.widget.ImageView;

import app.privacy.ui.ClosePrivacyListener;
import app.client.module.user.privacy.WebViewSettings;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

public class PrivacyActivity extends BaseMvpActivity {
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
        ivLeft.setOnClickListener(new ClosePrivacyListener(this));
        final WebView webView = findViewById(R.id.web_view);
        // This must come before loadUrl so the page loads with these settings in effect.
        WebViewSettings.apply(webView);
        webView.loadUrl("https://cms.app-portal.example/privacy/");

    }
}
