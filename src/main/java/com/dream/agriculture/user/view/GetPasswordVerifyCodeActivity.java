/*
 * Screen built from activity_get_password_verify_code. Its initView first runs the base class
 * setup, then sets the right-hand text of the tlv_PasswordBack title bar to "返回". A tap on that
 * text goes to a FinishActivityListener built on this activity.
 */
package com.dream.agriculture.user.view;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.user.listener.FinishActivityListener;

public class GetPasswordVerifyCodeActivity extends BaseMvpActivity {
    /**
     * Left empty: all of this screen's setup is in initView.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        super.initView();
        TitleView titleView = findViewById(R.id.tlv_PasswordBack);
        titleView.setTvRight("返回");
        titleView.setOnTvRightClickedListener(new FinishActivityListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_password_verify_code;
    }

}
