/*
 * Supplies the verification-success layout to the base activity; initViews is empty, so the screen
 * adds nothing beyond that layout.
 */
package com.dream.agriculture.identity;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

//认证成功界面
public class IdentityAuthSuccessActivity extends BaseMvpActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_auth_success;
    }

    @Override
    public void initViews() {

    }
}
