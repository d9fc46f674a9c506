/*
 * Builds the settings screen: initView fills in the version label, wires each row to its action
 * (upgrade check, dialer, image-cache clear, password and address screens, privacy page, logout),
 * then asks the upgrade library for pending upgrade data. When such data exists, showUpgradeInfo
 * replaces the version label with the new version in red and writes every field of the upgrade
 * record to the log. The login-password, pay-password and address rows share one listener that
 * dispatches on the clicked view's id. The view fields are assigned through ButterKnife by
 * SettingActivity_ViewBinding.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dream.agriculture.R;
import com.dream.agriculture.user.ResetPasswordActivity;
import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.address.AdressListActivity;
import com.dream.agriculture.user.privacy.PrivacyActivity;
import com.dream.agriculture.util.AppInfoUtils;
import com.mivaro.library.base.BaseMvpActivity;
import app.session.ToastUtils;
import com.mivaro.library.view.TitleView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import user.store.UserStore;

/**
 * 设置界面
 */

public class SettingActivity extends BaseMvpActivity {

    @BindView(R.id.ttv_SettingBar)
    public TitleView ttvSettingBar;
    @BindView(R.id.version_info)
    public LinearLayout versionInfo;
    @BindView(R.id.cantact_us)
    public LinearLayout cantactUs;
    @BindView(R.id.clear_cache)
    public LinearLayout clearCache;
    @BindView(R.id.reset_pwd)
    public LinearLayout resetPwd;
    @BindView(R.id.address_manager)
    public LinearLayout addressView;
    @BindView(R.id.llt_pay_password)
    public LinearLayout lltPayPassword;
    @BindView(R.id.privacy_view)
    public LinearLayout privacyView;
    @BindView(R.id.logout)
    public TextView logout;
    @BindView(R.id.versionCode)
    public TextView versionCode;

    /**
     * Null until showUpgradeInfo runs, and null afterwards whenever the upgrade library reports no
     * pending upgrade.
     */
    public UpgradeInfo upgradeInfo;

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        super.initView();
        // Default label built from the installed version name; showUpgradeInfo, called at the end
        // of this method, may overwrite it.
        versionCode.setText("版本V" + AppInfoUtils.getVersionName(this));
        ttvSettingBar.setIvLeftBg(R.mipmap.press_back);
        ttvSettingBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        versionInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the upgrade library to check for a newer release; nothing in this activity
                // handles the result.
                Beta.checkUpgrade();
            }
        });
        cantactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开系统拨号软件
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                Uri data = Uri.parse("tel:" + "4001234567");
                intent.setData(data);
                startActivity(intent);
            }
        });
        clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除缓存
                Glide.get(SettingActivity.this).clearMemory();
                ToastUtils.show(SettingActivity.this, "缓存清理完成", Toast.LENGTH_SHORT);
            }
        });
        // Logout only opens the verification-code login screen; this listener itself clears no
        // stored user data.
        logout.setOnClickListener(view -> VerificationCodeLoginActivity.startAction(this));
        privacyView.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, PrivacyActivity.class)));
        // These three rows share clickListener, which tells them apart by view id.
        resetPwd.setOnClickListener(clickListener);
        addressView.setOnClickListener(clickListener);
        lltPayPassword.setOnClickListener(clickListener);
        //查看更新信息
        showUpgradeInfo();
    }

    /**
     * Assigned as a field initializer, so it already exists when initView attaches it; an id not
     * listed in the switch does nothing. Example: tapping the pay-password row when UserStore
     * reports a pay password already set passes mode 2 with the user's phone, otherwise mode 3.
     */
    public View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.reset_pwd:
                // The login-password reset passes mode 0 and no phone number.
                ResetPasswordActivity.startAction(SettingActivity.this, 0);
                break;
            case R.id.llt_pay_password:
                ResetPasswordActivity.startAction(this, UserStore.getInstance().getUserPhone(), UserStore.getInstance().getIsPayPassword() ? 2 : 3);
                break;
            case R.id.address_manager:
                AdressListActivity.startActResult(SettingActivity.this, false);
                break;
        }
    };

    /**
     * With no pending upgrade it returns at once and leaves the label untouched; otherwise it
     * shows the new version name in red and logs a multi-line summary under the "okhttp" tag.
     */
    private void showUpgradeInfo() {
        upgradeInfo = Beta.getUpgradeInfo();
        // Null means no upgrade is known, so the default "版本V..." label set in initView stays.
        if (upgradeInfo == null) return;
        versionCode.setText("发现新版本，V" + upgradeInfo.versionName);
        versionCode.setTextColor(ContextCompat.getColor(this, R.color.color_DA002B));

        // One line per field, each ended by a newline except the last; the parenthesized notes in
        // the labels give the meanings of the publish type and popup type codes.
        StringBuilder info = new StringBuilder();
        info.append("id: ").append(upgradeInfo.id).append("\n");
        info.append("标题: ").append(upgradeInfo.title).append("\n");
        info.append("升级说明: ").append(upgradeInfo.newFeature).append("\n");
        info.append("versionCode: ").append(upgradeInfo.versionCode).append("\n");
        info.append("versionName: ").append(upgradeInfo.versionName).append("\n");
        info.append("发布时间: ").append(upgradeInfo.publishTime).append("\n");
        info.append("安装包Md5: ").append(upgradeInfo.apkMd5).append("\n");
        info.append("安装包下载地址: ").append(upgradeInfo.apkUrl).append("\n");
        info.append("安装包大小: ").append(upgradeInfo.fileSize).append("\n");
        info.append("弹窗间隔（ms）: ").append(upgradeInfo.popInterval).append("\n");
        info.append("弹窗次数: ").append(upgradeInfo.popTimes).append("\n");
        info.append("发布类型（0:测试 1:正式）: ").append(upgradeInfo.publishType).append("\n");
        info.append("弹窗类型（1:建议 2:强制 3:手工）: ").append(upgradeInfo.upgradeType);
        Log.i("okhttp", info.toString());
    }
}
