/*
 * Shows a fixed authentication-result page whose back arrow and end button are handled by listener
 * classes. navigateToMain posts an EmptyResponse on the default EventBus and only then starts
 * MainTabActivity.
 */
package com.dream.agriculture.user.view.subpage;

import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.model.EmptyResponse;
import app.ui.shop.AuthResultBack;
import app.ui.shop.AuthResultClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证结果提示页
 */

public class AuthResultActivity extends BaseMvpActivity {

    @BindView(R.id.ttv_ApplyResultBar)
    public TitleView ttvApplyResultBar;
    @BindView(R.id.auth_end)
    public TextView authEnd;

    @Override
    public int getLayoutId() {
        return R.layout.auth_result_activity;
    }

    /**
     * No presenter is created here; the class uses the raw BaseMvpActivity type and makes no
     * requests.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        super.initView();
        ttvApplyResultBar.setOnIvLeftClickedListener(new AuthResultBack(this));
        authEnd.setOnClickListener(new AuthResultClick(this));
    }

    public void navigateToMain() {
        // The event is posted before the main page is started.
        EventBus.getDefault().post(new EmptyResponse());
        MainTabActivity.startAction(this);
    }
}
