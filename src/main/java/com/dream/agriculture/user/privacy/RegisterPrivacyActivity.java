/*
 * Another screen on the shared privacy layout: CloseRegisterPrivacyListener goes on the top-left
 * image, WebViewSettings is applied to the WebView, and then a fixed page is loaded.
 */
package com.dream.agriculture.user.privacy;

import android.webkit.WebView;
import android.widget.ImageView;

import app.privacy.ui.CloseRegisterPrivacyListener;
import app.client.module.user.privacy.WebViewSettings;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

public class RegisterPrivacyActivity extends BaseMvpActivity {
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
        ivLeft.setOnClickListener(new CloseRegisterPrivacyListener(this));
        final WebView webView = findViewById(R.id.web_view);
        // Configuring before loadUrl means the very first request already uses these settings.
        WebViewSettings.apply(webView);
        webView.loadUrl("https://cms.app-portal.example/agreement/");
    }
}
