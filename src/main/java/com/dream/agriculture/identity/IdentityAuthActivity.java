/*
 * Supplies the layout for the verification screen to the base activity and sets up no views of its
 * own.
 */
package com.dream.agriculture.identity;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

//认证页面
public class IdentityAuthActivity extends BaseMvpActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    public void initViews() {

    }
}
