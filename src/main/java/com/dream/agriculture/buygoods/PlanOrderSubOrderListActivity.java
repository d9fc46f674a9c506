/*
 * Opens a purchase-detail screen for one PlanRecord. startAction refuses to launch without a
 * network and otherwise passes the record as the "data" extra. initViews reads the record back and
 * creates the presenter. initListener sets the title and back handler and hosts a
 * PlanOrderSubListFragment that receives the same record under "data". The record is shared
 * through the order field, so it must be read before initListener builds the fragment arguments.
 */
package com.dream.agriculture.buygoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.PlanOrderListTitleListener;
import app.buygoods.ui.PlanOrderSubListFragment;
import app.buygoods.model.PlanRecord;
import app.services.NetworkUtils;
import app.session.ToastUtils;

public class PlanOrderSubOrderListActivity extends BaseMvpActivity {

    /**
     * When no network is reported, this shows a short toast and returns without starting anything.
     */
    public static void startAction(Context context,PlanRecord order) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, PlanOrderSubOrderListActivity.class);
        intent.putExtra("data", order);
        context.startActivity(intent);
    }


    @BindView(com.dream.agriculture.R.id.title)
    public TitleView titleView;

    /**
     * Set from the launching intent. It stays null if the intent carries no "data" extra, and that
     * null is then passed on to the fragment.
     */
    public PlanRecord order;

    @Override
    public int getLayoutId() {
        return com.dream.agriculture.R.layout.fragment_container_activity;
    }

    @Override
    public void initListener() {
        super.initListener();
        titleView.setTitle("采购详情");
        Fragment mTabAllOrderFragment = new PlanOrderSubListFragment();
        titleView.setOnIvLeftClickedListener(new PlanOrderListTitleListener(this));
        Bundle bundle = new Bundle();
        //传递参数
        bundle.putSerializable("data", order);
        mTabAllOrderFragment.setArguments(bundle);
        // Adds a fresh fragment only when the container is empty, so a restored one is kept as is.
        if (getSupportFragmentManager().findFragmentById(com.dream.agriculture.R.id.fragment_view) == null) {
            getSupportFragmentManager().beginTransaction().add(com.dream.agriculture.R.id.fragment_view, mTabAllOrderFragment).commit();
        }
    }

    @Override
    public void initViews() {
        order = (PlanRecord) getIntent().getSerializableExtra("data");
        presenter = new PlanOrderSubOrderListPresenter();
    }
}
