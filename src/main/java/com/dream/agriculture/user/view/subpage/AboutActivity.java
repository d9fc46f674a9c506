/*
 * Runs the settings "about" screen. initWidgets attaches a click handler to each bound view; every
 * handler receives this activity. It then asks Bugly Beta for pending upgrade information and, if
 * there is any, highlights the version row. The view fields are public so that
 * AboutActivity_ViewBinding can fill them before initWidgets reads them.
 */
package com.dream.agriculture.user.view.subpage;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseActivity;
import com.mivaro.library.view.TitleView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import app.ui.shop.AboutBack;
import app.ui.shop.AboutCacheClear;
import app.ui.shop.AboutPrivacyClick;
import app.ui.shop.AboutPrivacyClickListener;
import app.ui.shop.AboutPremissPrivacyClickListener;
import app.ui.shop.AboutLoginClickListener;
import app.ui.shop.CancelAccountClickListener;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.ttv_SettingBar)
    public TitleView ttvSettingBar;
    @BindView(R.id.version_info)
    public View versionInfo;
    @BindView(R.id.versionCode)
    public TextView versionCode;
    @BindView(R.id.registerPrivacy)
    public View registerPrivacy;
    @BindView(R.id.privacy_view)
    public View privacy_view;
    @BindView(R.id.premiss_view)
    public View premiss_view;

    @BindView(R.id.logout)
    public TextView logout;

    @BindView(R.id.cancel_account)
    public TextView cancel_account;

    /**
     * Keeps whatever Beta.getUpgradeInfo() last returned, including null, because showUpgradeInfo
     * stores the result before it checks it.
     */
    public UpgradeInfo upgradeInfo;

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initWidgets() {
        ttvSettingBar.setIvLeftBg(R.mipmap.press_back);
        ttvSettingBar.setOnIvLeftClickedListener(new AboutBack(this));
        versionInfo.setOnClickListener(new AboutCacheClear(this));
        registerPrivacy.setOnClickListener(new AboutPrivacyClick(this));
        privacy_view.setOnClickListener(new AboutPrivacyClickListener(this));
        premiss_view.setOnClickListener(new AboutPremissPrivacyClickListener(this));
        logout.setOnClickListener(new AboutLoginClickListener(this));
        cancel_account.setOnClickListener(new CancelAccountClickListener(this));
        // Called last, so the upgrade check only touches versionCode after every listener is
        // attached.
        showUpgradeInfo();
    }


    private void showUpgradeInfo() {
        upgradeInfo = Beta.getUpgradeInfo();
        // With no upgrade information, versionCode keeps its text and colour from the layout.
        if (upgradeInfo == null) return;
        versionCode.setText("发现新版本，V" + upgradeInfo.versionName);
        // ContextCompat resolves the colour resource to an ARGB int for this context; the raw
        // resource id would not work as a colour.
        versionCode.setTextColor(ContextCompat.getColor(this, R.color.color_DA002B));
        // Writes every upgrade field in one multi-line message at info level under the tag
        // "okhttp", one "label: value" pair per line.
        Log.i("okhttp", "id: " + upgradeInfo.id + "\n" + "标题: " + upgradeInfo.title + "\n" + "升级说明: " + upgradeInfo.newFeature + "\n" + "versionCode: " + upgradeInfo.versionCode + "\n" + "versionName: " + upgradeInfo.versionName + "\n" + "发布时间: " + upgradeInfo.publishTime + "\n" + "安装包Md5: " + upgradeInfo.apkMd5 + "\n" + "安装包下载地址: " + upgradeInfo.apkUrl + "\n" + "安装包大小: " + upgradeInfo.fileSize + "\n" + "弹窗间隔（ms）: " + upgradeInfo.popInterval + "\n" + "弹窗次数: " + upgradeInfo.popTimes + "\n" + "发布类型（0:测试 1:正式）: " + upgradeInfo.publishType + "\n" + "弹窗类型（1:建议 2:强制 3:手工）: " + upgradeInfo.upgradeType);
    }
}
