/*
 * Hosts a sub-order list fragment inside a generic container layout under a titled bar with a back
 * listener. startAction passes an integer "type" extra, and setUpViews forwards it to the
 * fragment. initViews assigns no presenter here.
 */
package com.dream.agriculture.buygoods;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.dream.agriculture.R;
import app.services.NetworkUtils;
import com.mivaro.library.base.BaseMvpActivity;
import app.session.ToastUtils;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.AllPlanOrderSubOrderBackListener;
import app.buygoods.ui.AllPlanOrderSubOrderFragment;

public class AllPlanOrderSubOrderActivity extends BaseMvpActivity {

    @BindView(R.id.title)
    public TitleView titleView;

    /**
     * Starts the screen only when the loose network check passes; otherwise a toast is shown and
     * no activity is started.
     */
    public static void startAction(Context context, int type) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", 0);
            return;
        }

        Intent intent = new Intent(context, AllPlanOrderSubOrderActivity.class);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_container_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpViews() {
        super.setUpViews();

        titleView.setTitle("所有订单");
        // Back handling is delegated to AllPlanOrderSubOrderBackListener, which receives this
        // activity.
        titleView.setOnIvLeftClickedListener(new AllPlanOrderSubOrderBackListener(this));

        // When no "type" extra is present, type 1 is used.
        // Added only when no fragment has been restored into fragment_view.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_view) == null) {
            // The first two factory arguments are empty strings; only the type value varies
            // between launches.
            AllPlanOrderSubOrderFragment fragment = AllPlanOrderSubOrderFragment.newInstance("", "", getIntent().getIntExtra("type", 1));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, fragment).commit();
        }
    }
}
