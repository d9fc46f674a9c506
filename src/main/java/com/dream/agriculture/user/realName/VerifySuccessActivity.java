/*
 * Success screen. Its initData records the user as verified (flag 1) and gives the return-home
 * button a ReturnHomeClickListener.
 */
package com.dream.agriculture.user.realName;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseActivity;

import app.client.module.user.realname.ReturnHomeClickListener;
import user.store.UserStoreAccess;

/**
 * 认证成功页面
 */
public class VerifySuccessActivity extends BaseActivity {
    public static final String TAG = "VerifySuccessActivity";

    @Override
    public void initData() {
        // This repeats the write done by AuthPersonalActivity, so reaching this screen by any
        // route marks the user as verified.
        UserStoreAccess.getUserStore().setUserIsRelIdenty(1);
        findViewById(R.id.btn_return_home).setOnClickListener(new ReturnHomeClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_success;
    }
}
