package com.dream.agriculture.user.realName;

import android.content.Intent;
import android.widget.TextView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseActivity;

/**
 * 认证失败页面: err_code -1 is a face score below the threshold (with the verify status and risk
 * level), any other code the error of an unusable result. Retrying goes back to the form.
 */
public class VerifyFailureActivity extends BaseActivity {

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing err_code reads as 0 and takes the generic branch. A missing risk_level prints
        // as null in the text.
        int errCode = intent.getIntExtra("err_code", 0);
        String reason = errCode == -1
                ? "人脸比对未通过(状态" + intent.getIntExtra("verify_status", 0) + "，风险等级" + intent.getStringExtra("risk_level") + ")"
                : "人脸识别失败(" + errCode + ")";
        ((TextView) findViewById(R.id.tv_fail_reason)).setText(reason);
        // Retry only finishes this screen, returning to the one below it.
        findViewById(R.id.btn_retry).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_failure;
    }
}
