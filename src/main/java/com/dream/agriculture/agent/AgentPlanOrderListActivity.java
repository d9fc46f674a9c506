/*
 * Hosts a list of plan orders for one purchaser in a titled screen. It reads the purchaser from
 * the "agent" intent extra and hands it to an AgentPlanOrderFragment placed in fragment_view.
 */
package com.dream.agriculture.agent;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.agent.BackClickListener;
import app.agent.AgentPlanOrderFragment;
import app.agent.model.UserProfile;

public class AgentPlanOrderListActivity extends BaseMvpActivity
{
    @Override
    public void setupViews()
    {
        super.setupViews();
        TitleView titleView = findViewById(R.id.title);
        titleView.setTitle("采购商");
        titleView.setOnIvLeftClickedListener(new BackClickListener(this));
        // May be null if the extra is absent. It is passed to the fragment as is, together with a
        // false flag.
        UserProfile agent = (UserProfile) getIntent().getSerializableExtra("agent");
        // Added only when no fragment has been restored into fragment_view.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_view) == null)
        {
            AgentPlanOrderFragment fragment = AgentPlanOrderFragment.newInstance(agent, false);
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_view, fragment)
                .commit();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_container_activity;
    }

    /**
     * Left empty, so this screen creates no presenter of its own.
     */
    @Override
    public void initViews()
    {

    }
}
