/*
 * Shows the in-app upgrade screen driven by the Bugly Beta library. onCreate fills the labels from
 * Beta.getUpgradeInfo(), caches that info in loadUpgradeInfo, sets the start button from the
 * current strategy task and registers a download listener that is handed this activity; onDestroy
 * unregisters it. The cached upgradeInfo is shared state: updateProgress needs it to compute the
 * percentage, and an upgradeType of 2 both hides the cancel button and makes the back key do
 * nothing. getPrintSize turns the package byte count into the size label.
 */
package com.dream.agriculture.user;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.agriculture.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;

import app.user.login.UpgradeCancelListener;
import app.user.login.UpgradeDownloadClickListener;
import app.user.login.UpgradeDownloadListener;
import app.session.DateUtils;

import java.math.BigDecimal;

public class UpgradeActivity extends Activity {

    public TextView percentText;
    public TextView titleText;
    public TextView versionText;
    public TextView sizeText;
    public TextView timeText;
    public TextView contentText;
    public Button cancelButton;
    public Button startButton;
    public ProgressBar downloadProgress;

    public UpgradeInfo upgradeInfo;

    /**
     * Caches the info for updateProgress and onKeyDown; when Beta has none the method returns
     * early, leaving upgradeInfo null, the cancel button in its layout state and the back key
     * working normally.
     */
    private void loadUpgradeInfo() {
        upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            return;
        }
        // Only upgradeType 2 hides cancel; every other value shows it.
        cancelButton.setVisibility(upgradeInfo.upgradeType == 2 ? View.GONE : View.VISIBLE);
        Log.i("okhttp",
                "id: " + upgradeInfo.id + "\n" + "标题: " + upgradeInfo.title + "\n" +
                        "升级说明: " + upgradeInfo.newFeature + "\n" +
                        "versionCode: " + upgradeInfo.versionCode + "\n" +
                        "versionName: " + upgradeInfo.versionName + "\n" +
                        "发布时间: " + upgradeInfo.publishTime + "\n" +
                        "安装包Md5: " + upgradeInfo.apkMd5 + "\n" +
                        "安装包下载地址: " + upgradeInfo.apkUrl + "\n" +
                        "安装包大小: " + upgradeInfo.fileSize + "\n" +
                        "弹窗间隔（ms）: " + upgradeInfo.popInterval + "\n" +
                        "弹窗次数: " + upgradeInfo.popTimes + "\n" +
                        "发布类型（0:测试 1:正式）: " + upgradeInfo.publishType + "\n" +
                        "弹窗类型（1:建议 2:强制 3:手工）: " + upgradeInfo.upgradeType);
    }

    /**
     * Returns without touching the views when no info is cached.
     */
    private void updateProgress(DownloadTask task) {
        if (upgradeInfo == null) {
            return;
        }

        BigDecimal totalSize = new BigDecimal(upgradeInfo.fileSize);
        BigDecimal savedSize = new BigDecimal(task.getSavedLength());
        // Divides at scale 2 with rounding mode 4 (BigDecimal.ROUND_HALF_UP) before scaling by
        // 100, so 2 of 3 bytes saved gives 0.67 and then 67, and 1000 of 1000 gives 100, matching
        // the bar's max of 100.
        BigDecimal percent = savedSize.divide(totalSize, 2, 4).multiply(new BigDecimal(100));
        downloadProgress.setProgress(percent.intValue());
        percentText.setText(percent.intValue() + "%");
    }

    /**
     * Whole bytes and KB are truncated; MB and GB keep two places, e.g. 1536 MB gives 150, printed
     * as "1.50GB", and 1075 MB prints "1.04GB".
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            // Truncates to whole KB, so 1500 bytes prints "1KB".
            size = size / 1024;
        }

        if (size < 1024) {
            return String.valueOf(size) + "KB";
        } else {

            // From here size counts hundredths of a MB; multiplying before dividing keeps two
            // decimals, e.g. 4882 KB becomes 476, printed "4.76MB".
            size = size * 100 / 1024;
        }

        // 1024 * 100 is 1024.00 MB in hundredths, the point where output switches to GB.
        if (size < 1024 * 100) {

            // %02d pads the fraction so 5 hundredths prints ".05", not ".5".
            return String.valueOf((size / 100)) + "."
                    + String.format("%02d", size % 100) + "MB";
        } else {

            // Dividing hundredths of a MB by 1024 yields hundredths of a GB, again truncated.
            size = size / 1024;
            return String.valueOf((size / 100)) + "."
                    + String.format("%02d", size % 100) + "GB";
        }
    }

    /**
     * The type parameter lets each assignment in onCreate infer its view class, so no casts are
     * written there; an id whose view has another class fails at that assignment.
     */
    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_upgrade);
        percentText = getView(R.id.tv);
        titleText = getView(R.id.title);
        versionText = getView(R.id.version);
        sizeText = getView(R.id.size);
        timeText = getView(R.id.time);
        contentText = getView(R.id.content);
        cancelButton = getView(R.id.cancel);
        startButton = getView(R.id.start);
        downloadProgress = getView(R.id.down_progress);
        // The bar runs 0 to 100 so updateProgress can pass the percentage straight in.
        downloadProgress.setMax(100);

        // Each value is appended to the label text set in the layout, so the layout supplies the
        // caption and the code the value.
        titleText.setText(titleText.getText().toString() + Beta.getUpgradeInfo().title);
        versionText.setText(versionText.getText().toString() + Beta.getUpgradeInfo().versionName);
        sizeText.setText(sizeText.getText().toString() + getPrintSize(Beta.getUpgradeInfo().fileSize));
        timeText.setText(timeText.getText().toString() + DateUtils.formatDate(Beta.getUpgradeInfo().publishTime));
        contentText.setText(Beta.getUpgradeInfo().newFeature);
        // Runs after the labels are filled, so upgradeInfo is cached only from this point on.
        loadUpgradeInfo();

        // Sets the starting label and progress from the task Beta already holds, before any
        // download event arrives.
        updateBtn(Beta.getStrategyTask());
        startButton.setOnClickListener(new UpgradeDownloadClickListener(this));
        cancelButton.setOnClickListener(new UpgradeCancelListener(this));
        Beta.registerDownloadListener(new UpgradeDownloadListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener registered in onCreate, which holds this activity.
        Beta.unregisterDownloadListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key for upgradeType 2 keeps the screen open; with no cached info
            // back behaves normally.
            if (upgradeInfo != null && upgradeInfo.upgradeType == 2) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Refreshes the progress first, then picks the start button's label from the task status;
     * statuses 0, 4 and 5 share one label, and any status outside 0 to 5 leaves the label
     * unchanged.
     */
    public void updateBtn(DownloadTask task) {
        updateProgress(task);

        switch (task.getStatus()) {
            case 0:
            case 4:
            case 5: {
                startButton.setText("立即更新");
                break;
            }
            case 1: {
                startButton.setText("安装");
                // Status 1 both relabels the button and calls Beta.startDownload(), so every call
                // with that status starts it again.
                Beta.startDownload();
                break;
            }
            case 2: {
                startButton.setText("暂停");
                break;
            }
            case 3: {
                startButton.setText("继续下载");
                break;
            }
        }
    }
}
