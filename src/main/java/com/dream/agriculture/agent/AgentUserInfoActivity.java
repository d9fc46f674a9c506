/*
 * Shows the purchaser list in a titled screen by placing an AgentListFragment in
 * agent_userinfo_container. The back arrow is handled by UserInfoBackListener.
 */
package com.dream.agriculture.agent;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.agent.UserInfoBackListener;
import app.agent.AgentListFragment;

public class AgentUserInfoActivity extends BaseMvpActivity
{
    @Override
    public void setupViews()
    {
        super.setupViews();
        TitleView titleView = findViewById(R.id.tlv_agent_user_list_bar);
        titleView.setTitle("采购商");
        titleView.setOnIvLeftClickedListener(new UserInfoBackListener(this));
        // Adds the fragment only when the container does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.agent_userinfo_container) == null)
        {
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.agent_userinfo_container, new AgentListFragment())
                .commit();
        }
    }

    /**
     * Left empty, so this screen creates no presenter.
     */
    @Override
    public void initViews()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_agent_userinfo;
    }


}
